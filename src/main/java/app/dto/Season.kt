/*
 * Groups a tournament calendar's name and id with its nullable divisions.
 */
package app.dto

data class Season(
    val tournamentCalendarName: String?,
    val tournamentCalendarId: String?,
    val divisions: List<Division?>?
)
