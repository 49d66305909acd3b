/*
 * Pairs a content element's __typename with its parsed PlayerListContentElementDto fragment.
 */
package app.matchdetail

import app.dto.PlayerListContentElementDto

data class OnPlayerListContentElementDto(
    val __typename:String,
    val playerListContentElementDto: PlayerListContentElementDto
)
