/*
 * Ticker event for a card given to a player of a team; the reason may be null.
 */
package app.solvolin.event

import app.club.model.Team

data class CardEvent(
    override val metadata: EventMetadata,
    val type: CardType,
    val reason: CardReason?,
    val player: LivePlayer,
    val team: Team
) : TickerEvent
