/*
 * Turns a team record into a team-with-players model grouped by position. mapTeam runs mapSquad on
 * each non-null position, and mapSquad maps each non-null player. A failure in either step is
 * logged and drops only that entry, so a null positions or players list yields an empty list.
 */
package app.mockdata

import app.logging.log
import app.mapper.toPlayerRole
import app.mapper.toTeamPlayer
import app.page.PageQueryContext
import app.page.Position
import app.page.RblTeam
import app.teamplayer.TeamPlayerPosition
import app.teamplayer.TeamWithPlayers

class TeamPlayersMapper(
    val teamPlayersDataSource: PageQueryContext,
) {

    fun mapTeam(team: RblTeam): TeamWithPlayers {
        // A missing team id throws out of mapTeam instead of being skipped like a failing
        // position.
        return TeamWithPlayers(
            rblTeamId = team.teamId
                ?: throw IllegalStateException("TeamId for team=$team cannot be null"),
            positions = team.positions?.filterNotNull()?.mapNotNull {
                it.runCatching {
                    mapSquad(it)
                }.onFailure {
                    "Failed to map due to ${it.message}".log(TeamPlayersMapper::class.simpleName)
                }.getOrNull()
            } ?: emptyList()
        )
    }

    fun mapSquad(position: Position): TeamPlayerPosition {
        // This runs outside runCatching, so if it throws, mapTeam's catch drops the whole
        // position.
        val playerRole = position.playerPosition.toPlayerRole()
        val players = position.players?.filterNotNull()?.mapNotNull { player ->
            player.runCatching {
                player.playerPropertiesDto.toTeamPlayer()
            }.onFailure {
                "Failed to map due to ${it.message}".log(TeamPlayersMapper::class.simpleName)
            }.getOrNull()
        } ?: emptyList()
        return TeamPlayerPosition(
            positionType = playerRole,
            players = players
        )
    }
}
