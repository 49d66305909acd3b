/*
 * Holds one competition's identity, display fields and optional nested calendars.
 */
package app.tournament

data class Competition(
    val id: String,
    val name: String,
    val code: String?,
    val type: String?,
    val image: String?,
    val tournamentCalendars: List<TournamentCalendar?>?
)
