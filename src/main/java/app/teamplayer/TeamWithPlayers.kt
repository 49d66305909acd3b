/*
 * A team keyed by rblTeamId, with its players grouped by role.
 */
package app.teamplayer

data class TeamWithPlayers(
    val rblTeamId: String,
    val positions: List<TeamPlayerPosition>
)
