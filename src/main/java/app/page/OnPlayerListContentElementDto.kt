package app.page

import app.dto.PlayerListContentElement

/**
 * The inner player list is non-null, but the wrapper itself is nullable in ContentElement.
 */
data class OnPlayerListContentElementDto(
    val __typename: String,
    val playerListContentElementDto: PlayerListContentElement
)
