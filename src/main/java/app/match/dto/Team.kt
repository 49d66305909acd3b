/*
 * Pairs a team's __typename with the TeamDto fields read from the same JSON object.
 */
package app.match.dto

data class Team(
    val __typename:String,
    val teamDto: TeamDto
)
