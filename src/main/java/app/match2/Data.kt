/*
 * Holds a team's group name, team id, nullable competition id and calendar name.
 */
package app.match2

data class Data(
    val rblGroupName: String,
    val rblTeamId: String,
    val competitionId: String?,
    val tournamentCalendarName: String
) : TeamGroupState
