package app.dto

/**
 * This class represents a halftime score.
 */
data class HalftimeScore(
    val __typename: String,
    val scoreDto: ScoreDto
)
