/*
 * Banner event holding the match detail URL, the match id and the openedFrom value.
 */
package app.content.state

data class ShowMatchDetailClicked(
  val openedFrom: String,
  val matchDetailUrl: String,
  val matchId: String,
) : BannerEvent
