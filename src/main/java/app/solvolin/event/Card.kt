package app.solvolin.event

import app.club.model.Team

/**
 * reason may be null; the team is a full Team beside metadata.teamId.
 */
data class Card(
    override val metadata: SolvoLinEventMetadata,
    val type: CardType,
    val reason: CardReason?,
    val player: SolvoLinPlayer,
    val team: Team
) : TickerEvent
