/*
 * Pairs a __typename with the TeamDto read alongside it.
 */
package app.match.dto

data class TeamRecord(
    val typename: String,
    val teamDto : TeamDto
) {
    override fun toString(): String = "Team(__typename=$typename, teamDto=$teamDto)"
}
