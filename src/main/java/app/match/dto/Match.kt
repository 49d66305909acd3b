/*
 * Groups one match's id, start, status, clock, both teams, scores and period, and every field may
 * be null.
 */
package app.match.dto

import app.schema.MatchStatus

data class Match(
    val matchId: String?,
    val matchStart: String?,
    val matchStatus: MatchStatus?,
    val matchTime: String?,
    val homeTeam: HomeTeam?,
    val awayTeam: AwayTeam?,
    val scores: Scores?,
    val currentPeriodId: Int?,
)
