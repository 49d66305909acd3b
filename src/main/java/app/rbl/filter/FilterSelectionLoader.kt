/*
 * Reads the stored filter selection once from preferences. For RblData, it resolves the group,
 * team and competition against solmeLor into a SuccessViewState, while NoSelection leaves state
 * unchanged. The fallback lookups call first(), which throws on an empty group or team list.
 */
package app.rbl.filter

import app.match2.AllCompetitions
import app.match2.NoSelection
import app.match2.RblData
import app.match2.Specific
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Restores the stored filter selection into the view state, falling back to the first group and team.
 */
internal suspend fun FilterViewModel.loadFilterSelection() {
    when (val selection = preferences.matchPlanFilterSelection.first()) {
        is NoSelection -> {
            // Nothing to do here!
        }
        is RblData -> {
            val group = solmeLor.find { it.name == selection.rblGroupName } ?: solmeLor.first()
            val team =
                group.rblTeams.find { it.rblTeamInfo.id == selection.rblTeamId }
                    ?: group.rblTeams.first()

            // A null competition id and an id the team does not list both become AllCompetitions.
            val competition = selection.competitionId?.let { competitionId ->
                team.competitionWithTournamentCalendars
                    .find { it.id == competitionId }
                    ?.let { Specific(it) }
            } ?: AllCompetitions

            // The season name is used as stored, without checking that the team offers it.
            val tournamentCalendarName = Specific(selection.tournamentCalendarName)

            state.update {
                SuccessViewState(SelectedFilter(Specific(group), Specific(team), competition, tournamentCalendarName))
            }
        }
    }
}
