package analytics.events

/** What kind of content a ContentViewed event names. */
enum class ContentType { PARTNER_PLACEMENT }
