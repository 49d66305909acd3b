/*
 * Holds one card event: its type and reason plus the team and player, each of which may be null.
 */
package app.match.dto

import app.match.type.CardReasonDto as CardReason
import app.match.type.CardTypeDto as CardType
import app.model.Marker

data class CardEventDto(
    val cardType : CardType?,
    val cardReason : CardReason?,
    val team : TeamRecord?,
    val player : PlayerRecord?
) : Marker
