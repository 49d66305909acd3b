/*
 * Holds one game week's matches, grouped by date, with optional competition details.
 */
package app.club.model

data class GameWeek(
    val week: String?,
    val competitionCode: CompetitionCode?,
    val competitionName: String?,
    val competitionImage: String?,
    val matches: List<GameWeekMatchesByDate>
)
