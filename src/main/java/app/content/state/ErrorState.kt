/*
 * Screen-level state emitted when the match plan connection closes with an error.
 */
package app.content.state

import app.connection.ErrorInfo

data class ErrorState(val error: ErrorInfo) : ScreenState {
  override fun toString() = "Error(error=$error)"
}
