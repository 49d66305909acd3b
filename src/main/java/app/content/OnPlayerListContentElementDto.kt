/*
 * Wraps a PlayerListContentElement DTO together with its own type-name string.
 */
package app.content

import app.dto.PlayerListContentElement

data class OnPlayerListContentElementDto(
    val __typename: String, val playerListContentElementDto: PlayerListContentElement
)
