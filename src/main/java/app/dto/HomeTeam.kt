package app.dto

import app.dto.Team2 as TeamDto

/**
 * This class represents a home team.
 * Holds the object's __typename alongside its Team2 fields.
 */
data class HomeTeam(
    val __typename: String,
    val teamDto: TeamDto
)
