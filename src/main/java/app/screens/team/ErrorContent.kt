/*
 * Team screen state that holds the error from a failed load.
 */
package app.screens.team

import app.connection.ErrorInfo

public data class Error(
    val error: ErrorInfo,
) : TeamUiState
