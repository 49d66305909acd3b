/*
 * Turns one analytics event into a flat map of string properties and forwards it through
 * RbakAnalytics.send. track reads the consent status once, then runs initialize and sends only
 * when consent is GIVEN; otherwise the event is only logged. Page views and scrolls share a
 * page_name of the form platform|page id|content name, while content views carry only an event
 * name and a content name.
 */
package app.analytics

import android.util.Log
import consent.ConsentStatus
import java.util.Locale
import analytics.events.AnalyticsEvent
import analytics.events.ContentViewed
import analytics.events.PageView
import analytics.events.Scroll

internal class TrackingEventCoroutine(
    private val analytics: RbakAnalytics,
    private val event: AnalyticsEvent
) {
    suspend fun track() {
        val consent =
            analytics.consentManager.consentStore.consentStatus()//get the consentStatus()
        Log.d(RbakAnalytics::class.simpleName, "TrackingEvent: $event received, Consent: $consent")

        // initialize is awaited before the when, so SDK setup is attempted before any send in this
        // call.
        if (consent == ConsentStatus.GIVEN) analytics.initialize()
        if (consent == ConsentStatus.GIVEN) {
            when (event) {
                is PageView -> {
                    // initialize trackProperties
                    val trackProperties = mutableMapOf<String, String>()
                    val platformId = "androidphone"
                    val pageID =
                        event.pageId.lowercase(Locale.ROOT) // get the PageId of actual Screen
                    // For example, pageId "Home" with pageFilterOrUrl "Neue Spiele Übersicht"
                    // yields page_name "androidphone|home|NeueSpieleUebersicht".
                    val contentName = analytics.transliterateGerman(event.pageFilterOrUrl).replace(" ", "")
                    trackProperties["page_name"] =
                        "$platformId|$pageID|$contentName"
                    trackProperties["rb_language"] = "de"

                    Log.d(
                        RbakAnalytics::class.simpleName,
                        "TrackScreen - pageId=${event.pageId} with properties: $trackProperties send"
                    )
                    // No event_name key is set, so send routes this map to screen using page_name.
                    analytics.send(trackProperties)
                }

                is Scroll -> {
                    // The screen height in pixels serves as the initial page length, so 2400
                    // becomes "2400px".
                    val initialPageLength = analytics.context.resources.displayMetrics.heightPixels
                    // initialize trackProperties
                    val trackProperties = mutableMapOf<String, String>()
                    val platformId = "androidphone"
                    val pageID = event.pageId.lowercase(Locale.ROOT)
                    val event_name = "scroll"
                    val contentName = analytics.transliterateGerman(event.pageFilterOrUrl).replace(" ", "")

                    trackProperties["event_name"] = event_name
                    trackProperties["page_name"] =
                        "$platformId|$pageID|$contentName"
                    trackProperties["value"] = "${event.scrolledPixel}px"
                    trackProperties["initial_page_length"] = "${initialPageLength}px"
                    // The direction's string form is lowercased and given a suffix, so DOWN gives
                    // "down_scroll".
                    trackProperties["element_position"] =
                        event.direction.toString().lowercase(Locale.ROOT) + "_scroll"

                    Log.d(
                        RbakAnalytics::class.simpleName,
                        "TrackScroll - with properties: $trackProperties send"
                    )
                    analytics.send(trackProperties)
                }

                is ContentViewed -> {
                    // initialize trackProperties
                    val trackProperties = mutableMapOf<String, String>()
                    val event_name = "content_viewed"
                    // This map has event_name but no page_name, which works because send then
                    // calls track, and track does not read page_name.
                    trackProperties["event_name"] = event_name
                    trackProperties["content_name"] = event.contentName.replace(" ", "")
                    // Always the constant "partner_placement".
                    trackProperties["content_type"] = "PARTNER_PLACEMENT".lowercase(Locale.ROOT)

                    Log.d(
                        RbakAnalytics::class.simpleName,
                        "TrackContentViewed - with properties: $trackProperties send"
                    )
                    analytics.send(trackProperties)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
