/*
 * Holds the identifier and name that RblTeam carries for a team.
 */
package app.club.model

data class RblTeamInfo(
    val id: String,
    val name: String
)
