/*
 * Holds the filter dialog's state as a ViewState flow and exposes it to the UI as
 * UiState<SelectedFilter>. loadFilterSelection writes a SuccessViewState, which onEvent then
 * edits. Each selection replaces one level of group, team, competition and season and resets the
 * levels below it. Selection events leave LiveMatchState and ErrorViewState unchanged, and any
 * exception thrown while handling an event turns state into ErrorViewState.
 */
package app.rbl.filter

import errors.ErrorInfo
import viewstate.StateUpdater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.club.model.CompetitionWithTournamentCalendars
import app.club.model.RblGroup
import app.match2.AllCompetitions
import app.match2.Specific
import app.ui.util.Repository
import settings.Preferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class FilterViewModel(
    val solmeLor: List<RblGroup>,
    private val repository: Repository,
    val preferences: Preferences,
) : ViewModel() {
    /**
     * Starts as LiveMatchState, which uiState shows as loading until a SuccessViewState is
     * written.
     */
    val state: MutableStateFlow<ViewState> = MutableStateFlow(LiveMatchState)
    val stateUpdater: StateUpdater = StateUpdater(this)

    /**
     * ErrorViewState maps to ErrorState, and LiveMatchState or a SuccessViewState with null data
     * maps to LoadingState. Everything else becomes LoadedState. Lazily starts collecting at the
     * first subscriber and keeps running in viewModelScope.
     */
    val uiState: StateFlow<UiState<SelectedFilter>> =
        state
            .map { currentViewState ->
                when (currentViewState) {
                    is ErrorViewState -> ErrorState
                    LiveMatchState -> LoadingState
                    is SuccessViewState ->
                        currentViewState.data?.let { selectedFilter ->
                            LoadedState(selectedFilter)
                        } ?: LoadingState
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = LoadingState,
            )

    fun onEvent(event: DialogEvent) {
        // A throw anywhere inside is caught, whether from first() on an empty list, error(), the
        // !! on null data or the cast below. It replaces state with ErrorViewState carrying the
        // exception message, which may be null.
        runCatching {
            when (event) {
                is OnRblGroupFilterSelected -> {
                    // For a group with teams [T1, T2], where T1 offers seasons [S1, S2], the
                    // result is team T1, AllCompetitions and season S1.
                    val newRblGroup = event.selectedRblGroup
                    val newRblTeam = Specific(newRblGroup.data.rblTeams.first())
                    val newTCName = Specific(newRblTeam.data.availableTournamentCalendarNames.first())

                    // These values are computed before update, so an empty team or season list
                    // fails even when state is not a SuccessViewState.
                    state.update { currentState ->
                        when (currentState) {
                            is ErrorViewState, LiveMatchState -> currentState
                            is SuccessViewState ->
                                currentState.copy(
                                    data =
                                        currentState.data!!.copy(
                                            rblGroup = newRblGroup,
                                            rblTeam = newRblTeam,
                                            competitionWithTournamentCalendars = AllCompetitions,
                                            tournamentCalendarName = newTCName,
                                        ),
                                )
                        }
                    }
                }
                is OnRblTeamFilterSelected -> {
                    // Keeps the group and resets competition to AllCompetitions and season to the
                    // new team's first offered name.
                    state.update { currentState ->
                        when (currentState) {
                            is ErrorViewState, LiveMatchState -> currentState
                            is SuccessViewState ->
                                currentState.copy(
                                    data =
                                        currentState.data!!.copy(
                                            rblTeam = event.selectedTeam,
                                            competitionWithTournamentCalendars = AllCompetitions,
                                            tournamentCalendarName =
                                                Specific(event.selectedTeam.data.availableTournamentCalendarNames.first()),
                                        ),
                                )
                        }
                    }
                }
                is OnCompetitionFilterSelected -> {
                    // Looks the team up by id across every group in solmeLor, not from the current
                    // state, and uses it only to pick the season. If no team matches, error()
                    // throws.
                    val newRblTeam = solmeLor
                        .flatMap { it.rblTeams }
                        .find { it.rblTeamInfo.id == event.selectedRblTeamId }
                        ?: error("Failed to find RblTeam with id=${event.selectedRblTeamId}")
                    val newCompetition = event.selectedCompetitionWithTournamentCalendars
                    // The season follows the competition: AllCompetitions takes the team's first
                    // offered name, and a Specific competition takes its first tournament
                    // calendar's name.
                    val newTcName = when (newCompetition) {
                        AllCompetitions -> newRblTeam.availableTournamentCalendarNames.first()
                        is Specific<*> -> (newCompetition.data as CompetitionWithTournamentCalendars).tournamentCalendars.first().name
                    }

                    // Group and team are kept; only competition and season change.
                    state.update { currentState ->
                        when (currentState) {
                            is ErrorViewState, LiveMatchState -> currentState
                            is SuccessViewState ->
                                currentState.copy(
                                    data = currentState.data!!.copy(
                                        competitionWithTournamentCalendars = newCompetition,
                                        tournamentCalendarName = Specific(newTcName),
                                    )
                                )
                        }
                    }
                }
                is OnSeasonFilterSelected -> {
                    // Changes only the season and keeps every higher level.
                    state.update { currentState ->
                        when (currentState) {
                            is ErrorViewState, LiveMatchState -> currentState
                            is SuccessViewState ->
                                currentState.copy(data = currentState.data!!.copy(tournamentCalendarName = event.selectedSeason))
                        }
                    }
                }
                is OnSaveFilterSelection -> {
                    // Hands the selection to the repository and leaves state as it is.
                    repository.saveMatchPlanFilterSelection(event.matchPlanFilterSelection)
                }
                // tryEmit on a MutableStateFlow always succeeds, and going back to LiveMatchState
                // shows loading in uiState.
                ReloadEvent -> state.tryEmit(LiveMatchState)
            }
        }
            .onFailure { error ->
                state.update { ErrorViewState(ErrorInfo(error.message)) }
            }
    }
}
