/*
 * Pairs a player's __typename with the PlayerDto fields read from the same JSON object.
 */
package app.match.dto

data class Player(
    val __typename:String,
    val playerDto: PlayerDto
)
