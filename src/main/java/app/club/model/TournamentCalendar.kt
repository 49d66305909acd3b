/*
 * Holds a calendar's id, name, optional start and end dates, and active flag.
 */
package app.club.model

data class TournamentCalendar(
    val id: String,
    val name: String,
    val startDate: String?,
    val endDate: String?,
    val active: Boolean
)
