/*
 * Scroll tracking event; the threshold count is passed through as given, and the direction
 * defaults to vertical.
 */
package app.content.state

import analytics.events.ListOrientation

data class TrackScroll(
  val viewName: String,
  val tabName: String,
  val teamId: String,
  val numberOfThreashholdsReached: Int,
  val scrollDirection: ListOrientation = ListOrientation.VERTICAL,
) : BannerEvent
