/*
 * Immutable record of a competition and its tournament calendars; id and name are required.
 */
package app.club.model

data class CompetitionWithTournamentCalendars(
    val id: String,
    val name: String,
    val code: String?,
    val type: String?,
    val imageUrl: String?,
    val tournamentCalendars: List<TournamentCalendar>
)
