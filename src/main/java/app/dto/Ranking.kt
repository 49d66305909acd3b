/*
 * Holds one team's row in a division table: rank, points, goals, recent results and match counts.
 * Only advancement and team are non-nullable.
 */
package app.dto

import app.schema.Advancement

data class Ranking(
    val rank: Int?,
    val rankStatus: String?,
    val advancement: Advancement,
    val points: Int?,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    val goalDifference: String?,
    val latestMatchResults: List<app.schema.MatchResult?>?,
    val team: HomeTeam,
    val matchesPlayed: Int?,
    val matchesWon: Int?,
    val matchesDrawn: Int?,
    val matchesLost: Int?
)
