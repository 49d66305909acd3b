/*
 * Dialog event choosing a competition, or all of them, for the given team id.
 */
package app.rbl.filter

import app.match2.CompetitionChoice

data class OnCompetitionFilterSelected(
    val selectedCompetitionWithTournamentCalendars: CompetitionChoice,
    val selectedRblTeamId: String,
) : DialogEvent
