/*
 * Sets up and feeds an analytics pipeline that depends on user consent. Construction launches
 * initialize on a private scope, and initialize starts the SDK only when consent is GIVEN. send
 * then builds one payload from a property map and hands it to each consumer, calling screen or
 * track depending on whether an event name is present.
 */
package app.analytics

import android.content.Context
import android.util.Log
import analytics2.AnalyticsClient
import analytics2.LogLevel
import com.dorrilix.analytics.consumer.AnalyticsConsumer
import consent.ConsentStatus
import consentmanager.ConsentManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.welbetra.app.AppSettings
import sdk.AnalyticsSdk
import tracking.AnalyticsConfig

internal class RbakAnalytics(
    val config: AnalyticsConfig,
    val context: Context,
    defaultDispatcher: CoroutineDispatcher,
    val consentManager: ConsentManager,
    val client: AnalyticsClient,
    val consumers: Lazy<List<AnalyticsConsumer>>,
) {

    /**
     * The empty handler catches and drops any exception thrown in coroutines launched on this
     * scope, including exceptions from initialize.
     */
    val scope = CoroutineScope(defaultDispatcher + CoroutineExceptionHandler { _, _ -> })


    init {
        scope.launch {
            initialize()
        }
    }

    /**
     * initialize tracker and load content configuration for tracker
     */
    suspend fun initialize() {
        if (consentManager.consentStore.consentStatus() == ConsentStatus.GIVEN) {
            Log.d(RbakAnalytics::class.simpleName, "init RbakAnalytics")


            AnalyticsSdk.initialize(
                context,
                contentURL = AppSettings(context).analyticsConfigUrl,
                packageName = "com.example.app",
                contentAppName = "Sample Club",
                contentAppNameNumeric = "000",
                extras = mutableListOf(),
                LogLevel.NONE
            )
        }
    }


    /** Hands a page view (an event without event_name) or an event to every consumer. */
    fun send(properties: Map<String, String>) {
        val payload = client.payload(properties["event_name"] ?: "page_view", properties)
        // Maps that contain event_name go to track. All other maps go to screen and must contain
        // page_name, or getValue throws.
        consumers.value.forEach { if ("event_name" in properties) it.track(payload) else it.screen(properties.getValue("page_name"), payload) }
    }

    /**
     * Replaces umlauts with two-letter forms, so "Müller Ärger" becomes "Mueller Aerger".
     */
    fun transliterateGerman(inputString: String): String {
        return inputString
                .replace("ä", "ae") // small letter
                .replace("ö", "oe")
                .replace("ü", "ue")
                .replace("Ä", "Ae") // capital letter
                .replace("Ö", "Oe")
                .replace("Ü", "Ue")
    }

}
