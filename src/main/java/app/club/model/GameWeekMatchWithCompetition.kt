/*
 * Pairs a game-week match with its competition code, both required here.
 */
package app.club.model

data class GameWeekMatchWithCompetition(
    val competitionCode: CompetitionCode,
    val gameWeekMatch: GameWeekMatch
)
