/*
 * Pairs a calendar date with the list of game-week matches filed under it.
 */
package app.club.model

import java.time.LocalDate

data class GameWeekMatchesByDate(
    val date: LocalDate,
    val matches: List<GameWeekMatch>
)
