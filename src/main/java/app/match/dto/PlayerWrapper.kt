/*
 * Pairs a __typename with a PlayerDto; toString labels the pair Player.
 */
package app.match.dto

data class PlayerWrapper(
    val typename: String,
    val playerDto: PlayerDto
) {
    override fun toString(): String = "Player(__typename=$typename, playerDto=$playerDto)"
}
