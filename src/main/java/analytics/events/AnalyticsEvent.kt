package analytics.events

/** What the app tracks (TrackingEventCoroutine): PageView, Scroll, ContentViewed. */
sealed interface AnalyticsEvent
