/*
 * UI state that wraps an ErrorInfo to report a failed load.
 */
package app.standings2

import app.connection.ErrorInfo

data class Error(val error: ErrorInfo) : UiState
