/*
 * Pairs a __typename with the PlayerDto read alongside it.
 */
package app.match.dto

data class PlayerRecord(
    val typename: String,
    val playerDto: PlayerDto
) {
    override fun toString(): String = "Player(__typename=$typename, playerDto=$playerDto)"
}
