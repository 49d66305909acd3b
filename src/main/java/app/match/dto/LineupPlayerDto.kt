/*
 * Carries one lineup player: a required playerId, optional name, shirt and position fields, and
 * non-null lists of substitutions, cards and scored goals.
 */
package app.match.dto

import app.model.Marker
import app.schema.LineupPositionSide

data class LineupPlayerDto(
    val playerId: String,
    val firstName: String?,
    val lastName: String?,
    val matchName: String?,
    val shirtNumber: Int?,
    val positionSide: LineupPositionSide?,
    val image: String?,
    val substitutions: List<Substitution>,
    val cards: List<Card>,
    val scoredGoals: List<ScoredGoal>,
) : Marker
