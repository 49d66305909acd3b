package app.solvolin.event

import app.club.model.Team

/**
 * Of these events, only this one carries its own non-null eventId.
 */
data class PlayerOff(
    override val metadata: SolvoLinEventMetadata,
    val player: SolvoLinPlayer,
    val team: Team,
    val eventId: String
) : TickerEvent
