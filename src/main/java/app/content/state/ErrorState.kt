package app.content.state

import app.matchui.MatchUiUtils

/**
 * Screen state used when the tab connection has closed with an error.
 */
data class ErrorState(val error: MatchUiUtils) : ScreenState {
  override fun toString() = "Error(error=$error)"
}
