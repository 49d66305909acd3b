package app.content.state

/**
 * Event carrying the report URL to open for a match.
 */
data class OnMatchReportClicked(
  val matchReportUrl: String,
) : BannerEvent
