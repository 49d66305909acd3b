/*
 * Builds the standings screen state by combining three inputs: the selected tab index, the
 * live-match state holding the chosen team, and the group list from the SolmeLor repository. Each
 * combination is mapped to an inner flow of UI states, and flatMapLatest cancels the previous
 * inner flow whenever any input changes, so only the newest tab and team are loaded. The first
 * successful group list moves the state from LiveMatchDefault to Data with the first team's id,
 * which reruns combine and starts the standings load. onEvent writes the tab and team inputs and
 * passes tracking events to repository.
 */
package app.standings2

import analytics.events.ContentViewed
import analytics.events.ListOrientation
import analytics.events.PageView
import analytics.events.Scroll
import app.club.model.RblGroup
import app.club.model.RblTeamInfo
import app.solmelor.SolmeLorHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c1.ViewHolderWrapper
import j6.RblTeamSelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.connection.ConnectionClosed as ConnectionError
import app.connection.ConnectionInit
import app.connection.ConnectionOpen as ConnectionSuccess
import app.connection.ErrorInfo
import kotlinx.coroutines.flow.SharingStarted

class StandingsViewModel(
    private val viewHolder: ViewHolderWrapper,
    private val standingsSource: Any?,
    solmeLorHolder: SolmeLorHolder,
    private val repository: ViewHolderWrapper
) : ViewModel() {

    companion object {
        // A selection is only offered when the group has more than one team
        private fun createRblTeamSelection(
            viewModel: StandingsViewModel,
            group: RblGroup,
            selectedTeamInfo: RblTeamInfo
        ): RblTeamSelection? =
            group.rblTeams.takeIf { it.size > 1 }?.let { teams ->
                RblTeamSelection(teams.map { it.rblTeamInfo }, selectedTeamInfo)
            }
    }

    /**
     * Index of the selected tab, which is also the index of the group in the list.
     */
    private val selectedIndex = MutableStateFlow(0)
    /**
     * Starts as LiveMatchDefault until the group list first arrives; after that it stays Data,
     * since onEvent only replaces Data with Data.
     */
    private val state = MutableStateFlow<LiveMatchState>(LiveMatchDefault)
    /**
     * Starts as Loading and is shared lazily in viewModelScope, so the inputs are first collected
     * when the first subscriber arrives.
     */
    val uiState: StateFlow<UiState> = combine(
        selectedIndex,
        state,
        solmeLorHolder.repository.getSolmeLor()
    ) { index, liveState, connection ->
        when (connection) {
            // Loading is shown while the group list connection is still starting.
            ConnectionInit -> flowOf<UiState>(Loading)

            is ConnectionError -> flowOf<UiState>(Error(connection.error))
            is ConnectionSuccess -> {
                val groups = connection.data as List<RblGroup>
                val list = ArrayList<StandingsTableTabInfo>()
                // Tabs follow the group order, e.g. groups A and B give tabs (0, A) and (1, B).
                groups.forEachIndexed { i, group -> list.add(StandingsTableTabInfo(i, group.name)) }

                when (liveState) {
                    is LiveMatchDefault -> {
                        // An empty group list ends in an Error, and state stays LiveMatchDefault.
                        val group = groups.firstOrNull()
                            ?: return@combine flowOf<UiState>(Error(ErrorInfo("SolmeLor are empty")))
                        val team = group.rblTeams.firstOrNull()
                            ?: return@combine flowOf<UiState>(Error(ErrorInfo("RblTeams are empty")))
                        val teamInfo = team.rblTeamInfo
                        // Writing Data from inside combine makes state emit again, so combine
                        // reruns on the Data branch and flatMapLatest replaces this Initial with
                        // the load for that team.
                        state.value = Data(teamInfo.id)
                        flowOf<UiState>(
                            Initial(
                                selectedTeamTableTabIndex = index,
                                tabs = list,
                                rblTeamSelection = createRblTeamSelection(this, group, teamInfo)
                            )
                        )
                    }

                    is Data -> {
                        // The tab index picks the group; an index past the end, e.g. 3 with three
                        // groups, gives an Error instead of an exception.
                        val group = groups.getOrNull(index)
                            ?: return@combine flowOf<UiState>(Error(ErrorInfo("Could not find RblGroup with index=$index")))
                        // If the chosen id is not in this group, for instance after switching
                        // tabs, the group's first team is shown while state still holds the old
                        // id.
                        val team = group.rblTeams.firstOrNull { it.rblTeamInfo.id == liveState.rblTeamId }
                            ?: group.rblTeams.firstOrNull()
                            ?: return@combine flowOf<UiState>(Error(ErrorInfo("RblTeams are empty")))
                        val teamInfo = team.rblTeamInfo
                        val selection = createRblTeamSelection(this, group, teamInfo)
                        // Only the team's first competition and that competition's first
                        // tournament calendar are used; an empty list at either step ends in an
                        // Error.
                        val competition = team.competitionWithTournamentCalendars.firstOrNull()
                            ?: return@combine flowOf<UiState>(Error(ErrorInfo("Competitions are empty")))
                        val tournamentCalendar = competition.tournamentCalendars.firstOrNull()
                            ?: return@combine flowOf<UiState>(Error(ErrorInfo("TournamentCalendars are empty")))
                        // Requests standings for the resolved team, calendar and competition
                        // through viewHolder.
                        val standings = viewHolder.getStandings(
                            rblTeamId = teamInfo.id,
                            tournamentCalendarId = tournamentCalendar.id,
                            competitionId = competition.id
                        )
                        // Must be a flow of UI states like the flowOf results of the other
                        // branches, since flatMapLatest collects whichever flow this lambda
                        // returns.
                        StandingsFlow(
                            standings,
                            index,
                            list,
                            selection,
                            team,
                            standingsSource,
                            competition,
                            tournamentCalendar
                        )
                    }
                }
            }
        }
    }
        .flatMapLatest { it }
        .stateIn(viewModelScope, SharingStarted.Lazily, Loading)

    /**
     * Tab and team events change the inputs of uiState; tracking events only call repository.track
     * and leave the state as it is.
     */
    fun onEvent(event: StandingsEvent) {
        when (event) {
            is TabSelected -> selectedIndex.value = event.tabIndex
            is OnRblTeamSelected -> {
                // A team pick made while state is still LiveMatchDefault is dropped, because only
                // Data is replaced.
                state.update {
                    when (it) {
                        is Data -> Data(event.rblTeamId)
                        LiveMatchDefault -> it
                    }
                }
            }

            is TrackScreen -> {
                // The page filter joins tab name and team id, e.g. tab "Table" and team "42" give
                // "Table-42".
                repository.track(PageView(
                    pageFilterOrUrl = "${event.tabName}-${event.teamId}",
                    pageId = event.viewName
                ))
            }

            is TrackScroll -> {
                // Each threshold counts as 500 pixels, e.g. 3 thresholds reached report 1500.
                repository.track(Scroll(
                    pageFilterOrUrl = "${event.tabName}-${event.teamId}",
                    pageId = event.viewName,
                    scrolledPixel = event.thresholdsReached * 500,
                    direction = ListOrientation.VERTICAL
                ))
            }

            is TrackContentViewed -> {
                // Only the content name is passed to tracking.
                repository.track(ContentViewed(
                    contentName = event.contentName
                ))
            }
        }
    }
}
