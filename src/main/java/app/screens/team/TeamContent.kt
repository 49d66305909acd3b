/*
 * Team screen state that holds a loaded team and an optional error.
 */
package app.screens.team

import app.connection.ErrorInfo
import app.teamplayer.TeamWithPlayers

public data class Content(
    val teamWithPlayers: TeamWithPlayers,
    val error: ErrorInfo? = null,
) : TeamUiState
