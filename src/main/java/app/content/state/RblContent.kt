/*
 * Screen state for a loaded match plan. It combines the team id, the groups, the filter sheet flag
 * and the separately loaded live match state.
 */
package app.content.state

import app.match2.MatchPlan
import app.matchui.MatchUiUtils

data class RblContent(
  val rblTeamId: String,
  val matchPlan: MatchPlan,
  val solmeLor: List<RblGroup>,
  val showMatchPlanFilterModalBottomSheet: Boolean,
  val liveMatchState: StateDefaults,
  val error: MatchUiUtils? = null,
) : ScreenState {
  override fun toString() = "Content(rblTeamId=$rblTeamId, matchPlan=$matchPlan, solmeLor=$solmeLor" +
    ", showMatchPlanFilterModalBottomSheet=$showMatchPlanFilterModalBottomSheet, liveMatchState=$liveMatchState, error=$error)"
}
