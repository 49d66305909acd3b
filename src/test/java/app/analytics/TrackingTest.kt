/*
 * Drives the app through onboarding under Robolectric and checks which analytics requests the
 * ExampleServer records, depending on the consent answer. Page views are found by matching the
 * recorded request lines by prefix and page name. A third test calls the analytics client directly
 * to check how a transformation patches an event payload.
 */
package app.analytics

import analytics2.AnalyticsClient
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.fasterxml.jackson.databind.ObjectMapper
import com.segment.analytics.Analytics
import com.welbetra.app.functionality.tracking.data.collector.TrackingHandler
import com.welbetra.app.WelbetraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens' analytics events reach the stand-in receiver while consent allows it. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule
    val example = ExampleServer()

    /**
     * Only page-view POSTs to the events endpoint count; other recorded requests are ignored.
     */
    private fun pageViews() = example.server.analyticsReceived().filter { it.startsWith("POST /analytics/events page view") }

    /** Goes through the onboarding, answering the consent banner with [answer], to the news feed. */
    private fun onboard(answer: String): Screen = Screen(AppHost.launch()).apply {
        // Each step waits for its button's text before clicking it, and a failed wait prints the
        // texts on screen.
        assertTrue("texts: ${texts()}", waitFor { texts().contains("Los geht's") })
        click("Los geht's")
        assertTrue("texts: ${texts()}", waitFor { texts().contains(answer) })
        click(answer)
        assertTrue("texts: ${texts()}", waitFor { texts().contains("Erlauben") })
        click("Erlauben")
        // Fails unless a permission request was waiting after Erlauben; it is granted.
        assertTrue(AppHost.answerPermissions(grant = true))
        assertTrue("texts: ${texts()}", waitFor { texts().contains("Spiele") })
    }

    @Test
    fun withConsentTheFeedsPageViewArrivesAndNoneAfterConsentIsWithdrawn() {
        // Segment's client and its consumer are one per process: start without them, as a new process would.
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Cleared as well, so no consumer from an earlier test remains.
        TrackingHandler::class.java.getDeclaredField("segmentConsumer").apply { isAccessible = true }.set(null, null)
        val screen = onboard("Alle akzeptieren")
        // The page name joins androidphone, the page id news_overview and the tab label Alle with
        // bars.
        assertTrue("received: ${example.server.analyticsReceived()}", screen.waitFor { pageViews().any { it.contains("androidphone|news_overview|Alle") } })
        // Segment's client is built on the main looper after the first event comes; that event still reaches it.
        assertTrue("received: ${example.server.analyticsReceived()}", screen.waitFor { example.server.analyticsReceived().any { it.startsWith("POST /analytics/segment/import page view androidphone|news_overview|Alle") } })

        // Unticking the analytics purpose and confirming withdraws that consent.
        WelbetraApplication.of(screen.activity).component.consentStoreProvider.get().showPreferenceCenter()
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Analyse und Statistik") })
        screen.click("Analyse und Statistik")
        screen.click("Auswahl bestätigen")
        // Page views so far; any new one after the tap on Spiele would make the lists differ.
        val before = pageViews()
        screen.click("Spiele")
        // Lets the app run five seconds before the recorded page views are compared.
        screen.settle(5000)
        assertEquals(before, pageViews())
    }

    @Test
    fun withoutConsentNoEventIsSent() {
        val screen = onboard("Alle ablehnen")
        screen.click("Spiele")
        screen.settle(5000)
        // With consent refused, not even one POST of any kind may be recorded.
        assertEquals(emptyList<String>(), example.server.analyticsReceived().filter { it.startsWith("POST") })
    }

    @Test
    fun aConsumersTransformationPatchesThePayload() {
        // No onboarding: the client is taken straight from the app's component.
        val screen = Screen(AppHost.launch())
        val handler = WelbetraApplication.of(screen.activity).component.trackingHandler.get()
        val client: AnalyticsClient = handler.analytics.client
        val payload = client.payload("scroll", mapOf("event_name" to "scroll", "page_name" to "androidphone|news|Start"))
        // A single add operation that sets properties.rb_language to de.
        val transformation = ObjectMapper().readTree("""[{"op": "add", "path": "/properties/rb_language", "value": "de"}]""")
        val patched = client.patchPayload(mapOf("Event" to payload.eventId), payload, transformation)
        // The added property is present, while page_name from the payload and the device's system
        // name stay in the result.
        assertEquals("de", patched.at("/properties/rb_language").asText())
        assertEquals("androidphone|news|Start", patched.at("/properties/page_name").asText())
        assertEquals("Android", patched.at("/context/device/systemName").asText())
    }
}
