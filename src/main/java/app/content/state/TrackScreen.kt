/*
 * Banner event carrying the view, tab and team identifiers for screen tracking.
 */
package app.content.state

data class TrackScreen(
  val viewName: String,
  val tabName: String,
  val teamId: String,
) : BannerEvent
