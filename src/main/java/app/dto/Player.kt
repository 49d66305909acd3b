/*
 * Pairs a player object's __typename with its parsed player properties.
 */
package app.dto

data class Player(
    val __typename: String,
    val playerPropertiesDto: PlayerPropertiesDto,
)
