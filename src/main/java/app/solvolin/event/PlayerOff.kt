/*
 * Ticker event for a player going off, holding its own eventId string.
 */
package app.solvolin.event

import app.club.model.Team

data class PlayerOffEvent(
    override val metadata: EventMetadata,
    val player: LivePlayer,
    val team: Team,
    val eventId: String
) : TickerEvent
