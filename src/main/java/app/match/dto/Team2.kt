/*
 * Team node pairing its __typename with the team fields parsed from the same object.
 */
package app.match.dto

data class Team2(
    val __typename: String,
    val teamDto: TeamDto
) {
    override fun toString(): String = "Team(__typename=$__typename, teamDto=$teamDto)"
}
