/*
 * A SolvoLinData section with separate lists of home and away match results.
 */
package app.dalnerix

data class PastMatchResults(
    val homeTeam: List<app.club.model.MatchResult>,
    val awayTeam: List<app.club.model.MatchResult>,
): SolvoLinData
