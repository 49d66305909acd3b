/*
 * Pairs an RblTeamInfo with its competitions-with-calendars list and available calendar names.
 */
package app.club.model

data class RblTeam(
    val rblTeamInfo: RblTeamInfo,
    val competitionWithTournamentCalendars: List<CompetitionWithTournamentCalendars>,
    val availableTournamentCalendarNames: List<String>
)
