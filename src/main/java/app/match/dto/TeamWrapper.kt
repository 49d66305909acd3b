/*
 * Pairs a __typename with a TeamDto; toString labels the pair Team.
 */
package app.match.dto

data class TeamWrapper(
    val typename: String,
    val teamDto: TeamDto
) {
    override fun toString(): String = "Team(__typename=$typename, teamDto=$teamDto)"
}
