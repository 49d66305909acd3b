package app.screens.team

import app.club.model.PlayerRole
import app.club.model.TeamPlayer

/**
 * A team's squad by position, as TeamPlayersMapper builds it. The first commit's
 * app.teamplayer.TeamWithPlayers has the same fields, but its positions list TeamPlayerMetadata,
 * which has no detail URL for a player's page.
 */
data class TeamWithPlayers(
    val rblTeamId: String,
    val positions: List<TeamPlayerPosition>,
)

/** The players of one position, in the order the content server sends them. */
data class TeamPlayerPosition(
    val positionType: PlayerRole,
    val players: List<TeamPlayer>,
)
