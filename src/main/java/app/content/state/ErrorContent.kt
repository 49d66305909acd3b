/*
 * Wraps a failed live-match load so it can serve as RblContent's live match state.
 */
package app.content.state

import app.matchui.MatchUiUtils

data class ErrorContent(val error: MatchUiUtils) : StateDefaults {
  override fun toString() = "Error(error=$error)"
}
