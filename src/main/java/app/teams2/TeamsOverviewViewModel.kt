package app.teams2

import analytics.events.PageView
import app.flow.firstData
import app.runtime2.ComponentHolder
import app.solmelor.SolmeLorUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Holds and sets the current state for the tab contents of the teams overview.
 */
internal class TeamsOverviewViewModel(
    groupsHolder: SolmeLorUseCase,
    private val navigator: ComponentHolder,
):  ViewModel() {
    /**
     * This holds the selected tab index. It starts at 0, so the first tab is selected until an
     * Update event arrives.
     */
    private val stateFlow = MutableStateFlow(0)

    /**
     * The UiState as flow for the teams overview screen.
     *
     * It combines the selected tab index of [TeamsOverviewViewModel.stateFlow] with the groups flow
     * into a [Content] with the corresponding [Content.selectedTabIndex] and [Content.teamsOverviewTabs].
     */
    val uiState: StateFlow<TeamsOverviewState> =
        combine(
            stateFlow,
            groupsHolder.repository.getSolmeLor().firstData()
        ) { selectedTabIndex, group ->

            val showTeamSelection = group != null
            // combine emits only after both flows have emitted, and until then uiState holds
            // Initial. A null group still yields Content, but with the team selection hidden.
            Content(
                selectedTabIndex = selectedTabIndex,
                teamsOverviewTabs = createTeamsOverviewTabs(group),
                showRblTeamSelection = showTeamSelection
            )
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                Initial,
            )

    /**
     * Event handler function.
     *
     * Updates the state flow on [TeamsOverviewEvent.Update] events.
     *
     * Tracks the [TeamsOverviewEvent.TrackScreen] event based on [TeamsOverviewEvent.TrackScreen.tabName] and
     * [TeamsOverviewEvent.TrackScreen.viewName] via the [PageView] class.
     */
    fun onEvent(event: TeamsOverviewEvent) {
        // Update replaces the index with event.state rather than adjusting it. TrackScreen builds
        // a PageView and passes it to navigator.track without changing the state.
        when (event) {
            is TeamsOverviewEvent.Update -> stateFlow.update { event.state }
            is TrackScreen -> PageView(
                event.tabName,
                event.viewName,
            ).also(navigator::track)
        }
    }
}
