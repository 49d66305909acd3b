package analytics.events

/** The direction of a tracked scroll. */
enum class ListOrientation { VERTICAL, HORIZONTAL }
