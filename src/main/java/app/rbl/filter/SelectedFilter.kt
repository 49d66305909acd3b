/*
 * The current filter choice, where group, team and season are Specific and competition may be
 * AllCompetitions.
 */
package app.rbl.filter

import app.club.model.RblGroup
import app.club.model.RblTeam
import app.match2.CompetitionChoice
import app.match2.Specific

data class SelectedFilter(
    val rblGroup: Specific<RblGroup>,
    val rblTeam: Specific<RblTeam>,
    val competitionWithTournamentCalendars: CompetitionChoice,
    val tournamentCalendarName: Specific<String>,
)
