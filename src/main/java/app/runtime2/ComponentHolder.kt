package app.runtime2

import analytics.events.AnalyticsEvent
import app.analytics.TrackingEventCoroutine
import com.welbetra.app.functionality.tracking.data.collector.TrackingHandler
import kotlinx.coroutines.launch

/** Hands the screens' analytics events to the tracker, which sends them only with consent. */
class ComponentHolder(private val trackingHandler: TrackingHandler) {
    fun enqueue(event: AnalyticsEvent) {
        val analytics = trackingHandler.analytics
        analytics.scope.launch { TrackingEventCoroutine(analytics, event).track() }
    }

    fun track(event: AnalyticsEvent) = enqueue(event)
}
