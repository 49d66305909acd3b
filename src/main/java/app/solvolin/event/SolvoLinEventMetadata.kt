/*
 * Fields shared by every ticker event: minute, period, own-club flag, and nullable team and player
 * ids.
 */
package app.solvolin.event

import app.club.model.Period

data class EventMetadata(
    val timeMin: Int,
    val period: Period,
    val teamId: String?,
    val isOwnClub: Boolean,
    val playerId: String?,
)
