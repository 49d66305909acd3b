/*
 * One overview tab: its position, group name and the teams in that group.
 */
package app.teamplayer

data class TeamsOverviewTab(
    val position :Int,
    val rblGroupName: String,
    val rblGroupTeams: List<TeamWithPlayers>
)
