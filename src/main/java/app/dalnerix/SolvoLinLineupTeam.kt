/*
 * Describes one team's lineup: identity, optional image, formation and official, starting players
 * and substitutes.
 */
package app.dalnerix

data class SolvoLinLineupTeam(
    val teamId: String,
    val teamName: String,
    val teamImage: String?,
    val formationUsed: String?,
    val official: SolvoLinLineupOfficial?,
    val substitutes: List<SolvoLinLineupPlayer>,
    val startingPlayers: List<SolvoLinLineupPlayer>,
)
