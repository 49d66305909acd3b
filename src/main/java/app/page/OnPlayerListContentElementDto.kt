/*
 * Player list variant of ContentElement: a typename plus the player list DTO.
 */
package app.page

import app.dto.PlayerListContentElementDto

data class OnPlayerListContentElement(
    val typename: String,
    val playerListContentElement: PlayerListContentElementDto
)
