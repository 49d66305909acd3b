/*
 * Groups a team's players under one playing role.
 */
package app.teamplayer

import app.club.model.PlayerRole
import app.club.model.TeamPlayer

data class TeamPlayerPosition(
    val positionType: PlayerRole,
    val players: List<TeamPlayer>
)
