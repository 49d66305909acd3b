package app.dto

/**
 * This class represents a home team.
 */
data class HomeTeam(
    val __typename: String,
    val teamDto: TeamDto
)
