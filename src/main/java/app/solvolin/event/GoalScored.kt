package app.solvolin.event

import app.club.model.Team

/**
 * An own-club flag is stored here as well as in metadata.isOwnClub.
 */
data class GoalScored(
    override val metadata: SolvoLinEventMetadata,
    val isGoalForOwnClub: Boolean,
    val scoringPlayer: SolvoLinPlayer,
    val team: Team
) : TickerEvent
