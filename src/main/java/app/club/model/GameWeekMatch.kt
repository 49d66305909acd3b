/*
 * Immutable snapshot of one game-week match: kickoff with time zone, both teams, status, optional
 * scores and current period.
 */
package app.club.model

import java.time.ZonedDateTime

data class GameWeekMatch(
    val matchId: String,
    val matchStartDateTime: ZonedDateTime,
    val homeTeam: Team,
    val awayTeam: Team,
    val matchStatus: FixtureState,
    val currentMatchTime: String?,
    val totalScore: Score?,
    val halfTimeScore: Score?,
    val isRblMatch: Boolean,
    val period: Period?
)
