/*
 * Describes one team, its calendar names and its nullable competitions list.
 */
package app.tournament

data class Team(
    val id: String,
    val name: String,
    val availableTournamentCalendarNames: List<String?>,
    val competitions: List<Competition?>?
)
