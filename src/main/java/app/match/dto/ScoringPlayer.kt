/*
 * Scorer node: its __typename paired with the player fields read from the same object.
 */
package app.match.dto

data class ScoringPlayer(
    val __typename: String,
    val playerDto: PlayerDto
)
