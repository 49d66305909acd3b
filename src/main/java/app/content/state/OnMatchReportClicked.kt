/*
 * Banner event that carries a single match report URL.
 */
package app.content.state

data class MatchReportClicked(
  val matchReportUrl: String,
) : BannerEvent
