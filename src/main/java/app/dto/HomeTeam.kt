package app.dto

/**
 * Holds the object's __typename alongside its Team2 fields.
 */
data class HomeTeam(
    val __typename: String,
    val teamDto: Team2,
)
