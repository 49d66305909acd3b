package app.dto

/**
 * This class represents an away team.
 */
data class AwayTeam(
    val __typename: String,
    val teamDto: TeamDto
)
