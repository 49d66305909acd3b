/*
 * Holds one player's lineup entry: identity, optional match name, shirt number, position side and
 * image.
 */
package app.dalnerix

import app.schema.LineupPositionSide as LiveMatchState

/**
 * scoredGoals has one entry per goal; substitutions and cards are untyped lists.
 */
data class SolvoLinLineupPlayer(
    val playerId: String,
    val firstName: String,
    val lastName: String,
    val matchName: String?,
    val shirtNumber: Int?,
    val positionSide: PositionSide?,
    val image: String?,
    val substitutions: List<Any>,
    val scoredGoals: List<SolvoLinLineupGoalScored>,
    val cards: List<Any>,
)
