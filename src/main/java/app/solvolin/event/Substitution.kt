package app.solvolin.event

import app.club.model.Team

/**
 * Both players sit in one event and share a single Team.
 */
data class Substitution(
    override val metadata: SolvoLinEventMetadata,
    val playerOn: SolvoLinPlayer,
    val playerOff: SolvoLinPlayer,
    val team: Team
) : TickerEvent
