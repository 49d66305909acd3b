package app.screens.team

import app.matchui.MatchUiUtils

/**
 * A state holding an error and no team data. The error is never null.
 */
public data class Error(
    val error: MatchUiUtils,
) : TeamUiState
