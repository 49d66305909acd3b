package app.standings2

import app.matchui.MatchUiUtils

/**
 * Shown for connection failures and for missing groups, teams, competitions or calendars.
 */
data class Error(val error: MatchUiUtils) : UiState
