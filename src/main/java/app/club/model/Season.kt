/*
 * Holds a tournament calendar's optional name and id with its divisions.
 */
package app.club.model

data class Season(
    val tournamentCalendarName: String?,
    val tournamentCalendarId: String?,
    val divisions: List<Division>
)
