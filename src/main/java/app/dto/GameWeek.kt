/*
 * Pairs an optional id with an optional match id.
 */
package app.dto

import app.model.Marker

data class GameWeek(
    val id: String?,
    val matchId: String?,
) : Marker {
    override fun toString(): String = "GameWeekDto(id=$id, matchId=$matchId)"
}
