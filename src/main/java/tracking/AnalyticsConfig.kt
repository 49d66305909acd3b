package tracking

/** The analytics tracker's configuration; the tracker's settings are fixed in RbakAnalytics. */
class AnalyticsConfig
