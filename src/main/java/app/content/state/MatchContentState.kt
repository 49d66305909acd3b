package app.content.state

import app.club.model.GameWeekMatch
import app.matchui.MatchUiUtils

/**
 * Live-match slot holding a loaded match. The error field may be set alongside it.
 */
data class MatchContentState(
  val match: GameWeekMatch,
  val error: MatchUiUtils? = null,
) : StateDefaults {
  /**
   * The label reads "Content", not the class name, to match the other states.
   */
  override fun toString() = "Content(match=$match, error=$error)"
}
