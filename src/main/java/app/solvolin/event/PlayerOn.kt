package app.solvolin.event

import app.club.model.Team

/**
 * relatedEventId is required, never null; no other event here holds one.
 */
data class PlayerOn(
    override val metadata: SolvoLinEventMetadata,
    val player: SolvoLinPlayer,
    val team: Team,
    val relatedEventId: String
) : TickerEvent
