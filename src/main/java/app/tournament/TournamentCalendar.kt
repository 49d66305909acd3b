/*
 * One calendar with optional start and end text and a required active flag.
 */
package app.tournament

data class TournamentCalendar(
    val id: String,
    val name: String,
    val startDate: String?,
    val endDate: String?,
    val active: Boolean
)
