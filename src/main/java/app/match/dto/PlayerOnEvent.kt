/*
 * Links an event id to the team and player wrappers involved; toString reports it as
 * PlayerOnEventDto.
 */
package app.match.dto

import app.model.Marker

data class PlayerOnEvent(
    val relatedEventId : String?,
    val team : TeamWrapper?,
    val player : PlayerWrapper?
) : Marker {
    override fun toString(): String =
        "PlayerOnEventDto(relatedEventId=$relatedEventId, team=$team, player=$player)"
}
