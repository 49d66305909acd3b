/*
 * Holds a player list element with its headline, link data and nested players, all of them
 * nullable.
 */
package app.dto

import app.model.Marker
import app.schema.LinkType

data class PlayerListContentElementDto(
    val id: String?,
    val headline: String?,
    val linkType: LinkType?,
    val linkFullUrl: String?,
    val externalUrl: String?,
    val players: List<Player>?
) : Marker {
    /**
     * Produces the same text as the generated data class toString, field for field.
     */
    override fun toString(): String {
        return "PlayerListContentElementDto(id=$id, headline=$headline, linkType=$linkType, linkFullUrl=$linkFullUrl, externalUrl=$externalUrl, players=$players)"
    }
}
