/*
 * Goal ticker event whose own-club flag is stored apart from the metadata's isOwnClub.
 */
package app.solvolin.event

import app.club.model.Team

data class GoalScoredEvent(
    override val metadata: EventMetadata,
    val isGoalForOwnClub: Boolean,
    val scoringPlayer: LivePlayer,
    val team: Team
) : TickerEvent
