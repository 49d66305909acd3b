/*
 * Holds one team's standings row: rank, points, goals, match counts, recent results, highlight
 * flag and advancement, with most counts nullable.
 */
package app.club.model

data class Ranking(
    val rank: Int?,
    val rankStatus: String?,
    val points: Int?,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    val goalDifference: String?,
    val latestMatchResults: List<MatchResult>,
    val team: Team,
    val matchesPlayed: Int?,
    val matchesWon: Int?,
    val matchesDrawn: Int?,
    val matchesLost: Int?,
    val isHighlighted: Boolean,
    val advancement: Advancement
)
