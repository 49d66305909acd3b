/*
 * Ticker event for a player coming on, holding a relatedEventId string.
 */
package app.solvolin.event

import app.club.model.Team

data class PlayerOnEvent(
    override val metadata: EventMetadata,
    val player: LivePlayer,
    val team: Team,
    val relatedEventId: String
) : TickerEvent
