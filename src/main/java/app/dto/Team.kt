package app.dto

/**
 * This class represents a team.
 */
data class Team(
    val __typename: String,
    val teamDto: TeamDto
)
