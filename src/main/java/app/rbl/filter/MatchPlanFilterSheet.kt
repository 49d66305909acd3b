/*
 * Draws the match plan filter dialog from FilterViewModel's uiState. Once loaded, it shows rows of
 * selectable choices for group, team, competition and season, and sends each pick to the view
 * model as an event. The rows cascade: teams come from the shown group, competitions from the
 * shown team, and seasons from the chosen competition or, with all competitions, from the team.
 * Apply sends the assembled selection and then dismisses.
 */
package app.rbl.filter

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.club.model.CompetitionWithTournamentCalendars
import app.club.model.RblGroup
import app.club.model.RblTeam
import app.dispatch.EventDispatcher
import app.match2.AllCompetitions
import app.match2.RblData
import app.match2.Specific
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R

/**
 * The match plan's filter (the compiled ViewUtils.matchPlanFilterBottomSheet): team group, team,
 * competition and season; applying it keeps the choice, and the match plan loads it. Shown in a
 * dialog window, as the live match sheet is.
 */
@Composable
internal fun MatchPlanFilterSheet(viewModel: FilterViewModel, onDismiss: () -> Unit) {
    // Built once per view model instance, like the profile screen's dispatcher.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, FilterViewModel::class.java, "onEvent", "onEvent(Lapp/rbl/filter/DialogEvent;)V", 0, 0x17)
    }
    // Keyed on viewModel, so loading starts on the first composition and again only when a
    // different view model is passed.
    LaunchedEffect(viewModel) { viewModel.stateUpdater.load() }
    val state by viewModel.uiState.collectAsState()
    // Dialog calls onDismiss on a back press or a tap outside the window.
    Dialog(onDismiss) {
        Surface(shape = AppThemeTokens.shapes.bottomSheet) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.filter_title), style = AppThemeTokens.typography.headingLG)
                when (val current = state) {
                    is LoadedState -> {
                        val filter = current.data
                        val group = filter.rblGroup.data
                        val team = filter.rblTeam.data
                        // Groups are matched by name, so every group sharing the shown group's
                        // name is highlighted.
                        Choices(stringResource(R.string.filter_team), viewModel.solmeLor, { it.name }, { it.name == group.name }) {
                            onEvent(OnRblGroupFilterSelected(Specific(it)))
                        }
                        // With a single team in the group the team row is left out.
                        if (group.rblTeams.size > 1) {
                            Choices(null, group.rblTeams, { it.rblTeamInfo.name }, { it.rblTeamInfo.id == team.rblTeamInfo.id }) {
                                onEvent(OnRblTeamFilterSelected(Specific(it)))
                            }
                        }
                        // Null here means all competitions, or a wrapper that is not Specific or
                        // holds another type; either way the "all" entry is highlighted and
                        // seasons fall back to the team.
                        val competition = (filter.competitionWithTournamentCalendars as? Specific<*>)?.data as? CompetitionWithTournamentCalendars
                        // The leading null option stands for all competitions; it is highlighted
                        // when competition is null, because both ids are then null.
                        Choices(stringResource(R.string.filter_competition), listOf(null) + team.competitionWithTournamentCalendars,
                            { it?.name ?: stringResource(R.string.filter_all_competitions) }, { it?.id == competition?.id }) {
                            // The team id goes with every competition pick.
                            onEvent(OnCompetitionFilterSelected(if (it == null) AllCompetitions else Specific(it), team.rblTeamInfo.id))
                        }
                        // For example, with all competitions chosen the team's
                        // availableTournamentCalendarNames are offered.
                        val seasons = competition?.tournamentCalendars?.map { it.name } ?: team.availableTournamentCalendarNames
                        Choices(stringResource(R.string.filter_season), seasons, { it }, { it == filter.tournamentCalendarName.data }) {
                            onEvent(OnSeasonFilterSelected(Specific(it)))
                        }
                        Button({
                            // Built from the loaded values: group name, team id, competition id
                            // (null for all) and season name. It is sent before onDismiss runs.
                            onEvent(OnSaveFilterSelection(RblData(group.name, team.rblTeamInfo.id, competition?.id, filter.tournamentCalendarName.data)))
                            onDismiss()
                        }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.filter_apply)) }
                    }
                    // No retry is offered here.
                    ErrorState -> Text(stringResource(R.string.match_plan_error))
                    LoadingState -> CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * label is composable so a row may call stringResource, as the competition row does for its null
 * option.
 */
@Composable
private fun <T> Choices(title: String?, options: List<T>, label: @Composable (T) -> String, isSelected: (T) -> Boolean, onSelect: (T) -> Unit) {
    // A null title omits the heading, as the team row does.
    title?.let { Text(it, style = AppThemeTokens.typography.metaLabel) }
    // Long option lists scroll sideways instead of wrapping.
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        options.forEach { option ->
            val selected = isSelected(option)
            // selectable gives each option click handling and selected semantics; a selected
            // option is drawn in red500, the others in black.
            Text(
                label(option),
                Modifier.selectable(selected) { onSelect(option) }.padding(horizontal = 10.dp, vertical = 8.dp),
                color = (if (selected) AppThemeTokens.colors.primary.red500 else AppThemeTokens.colors.neutral.black).color,
                style = AppThemeTokens.typography.bodyMD,
            )
        }
    }
}
