/*
 * Pairs the home team's lineup with the away team's lineup.
 */
package app.dalnerix

data class SolvoLinLineup(
    val homeTeamLineup: SolvoLinLineupTeam,
    val awayTeamLineup: SolvoLinLineupTeam,
)
