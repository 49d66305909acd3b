/*
 * Groups a list of RblTeam values under a single group name.
 */
package app.club.model

data class RblGroup(
    val name: String,
    val rblTeams: List<RblTeam>
)
