/*
 * Goal event with a required isGoalForRbl flag and an optional team and scorer.
 */
package app.match.dto

import app.model.Marker

data class GoalEventDto(
    val isGoalForRbl: Boolean,
    val team: Team2?,
    val scoringPlayer: ScoringPlayer?
): Marker
