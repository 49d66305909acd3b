/*
 * Turns one combination of sync request, refresh flag, calendar connection state and selection
 * into a flow of screen states for MatchPlanViewModel. A connection that has not started yields
 * loading and a closed one yields its error, both after the refresh indicator is stopped. With an
 * open connection and no chosen request, it picks defaults and writes them back to the view model,
 * which makes the combined flow run again with concrete RblData. With RblData, it loads the match
 * plans from the API and emits content.
 */
package app.content.state

import app.calendar.selection.SelectedTournamentCalendar
import app.common.Holder
import app.club.model.MatchStatus
import app.club.model.RblGroup
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.data.MatchPlanStore
import app.match2.RblData
import app.match2.SyncRequest
import app.match2.SyncRequestNone
import app.network.apiFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class TournamentCalendarSync(
    private val viewModel: MatchPlanViewModel,
    private val repository: Holder<MatchPlanStore>
) {

    /**
     * Returns a flow rather than a single state so the caller's flatMapLatest can drop an
     * in-flight API load when any input changes.
     */
    suspend operator fun invoke(
        rblDataSyncRequest: SyncRequest,
        refresh: Boolean,
        tournamentsCalendarsUiState: ConnectionState<List<RblGroup>>,
        selectedTournamentCalendarIdState: SelectedTournamentCalendar
    ): Flow<Any> {
        return when (tournamentsCalendarsUiState) {
            ConnectionInit -> {
                viewModel.refreshIndicator.setRefreshing(false)
                flowOf(LoadingState)
            }

            is ConnectionClosed -> {
                viewModel.refreshIndicator.setRefreshing(false)
                flowOf(ErrorState(tournamentsCalendarsUiState.error))
            }

            is ConnectionOpen -> when (rblDataSyncRequest) {
                SyncRequestNone -> {
                    // Defaults are the first group, its first team, that team's first competition
                    // and that competition's first calendar; any empty level ends with an
                    // ErrorState naming it, and no request is stored.
                    val rblGroup = tournamentsCalendarsUiState.data.firstOrNull()
                        ?: return flowOf(ErrorState(ErrorInfo("SolmeLor is empty")))
                    val rblTeam = rblGroup.rblTeams.firstOrNull()
                        ?: return flowOf(ErrorState(ErrorInfo("RblTeams is empty")))
                    val competition = rblTeam.competitionWithTournamentCalendars.firstOrNull()
                        ?: return flowOf(ErrorState(ErrorInfo("RblTeam $rblTeam has empty competitions")))
                    val tournamentCalendar = competition.tournamentCalendars.firstOrNull()
                        ?: return flowOf(ErrorState(ErrorInfo("RblTeam $rblTeam has empty tournamentCalendars")))
                    // Competition id is left null here, so match plans loaded for this request are
                    // converted with a null competitionId.
                    val rblData = RblData(
                        rblGroup.name, rblTeam.rblTeamInfo.id,
                        null,
                        tournamentCalendar.name
                    )
                    // Storing the request triggers a new emission with the filled-in RblData
                    viewModel.rblDataSync.value.syncRequest.value = rblData
                    flowOf(LoadingState)
                }

                is RblData -> {
                    val tournamentCalendarName = rblDataSyncRequest.tournamentCalendarName
                    val rblTeamId = rblDataSyncRequest.rblTeamId
                    val matchPlanStore = repository.value
                    val api = matchPlanStore.api
                    // apiFlow gets an identity mapper for the response and a lambda that calls
                    // matchPlans with the calendar name and team id from the request.
                    apiFlow({ it }, { api.matchPlans(tournamentCalendarName, rblTeamId) })
                        .map { response ->
                            matchPlanStore.toMatchPlans(response, rblDataSyncRequest.competitionId)
                        }
                        .transformLatest { matchPlans ->
                            // Only the first live match of the plan counts; while there is one,
                            // the plan is polled (pollingLoop ends once none is left).
                            viewModel.pendingKey = matchPlans.matches.firstOrNull { it.matchState == MatchStatus.Live }?.id
                            if (viewModel.pendingKey != null) viewModel.startPolling()
                            viewModel.refreshIndicator.setRefreshing(false)
                            emit(
                                MatchContentState(
                                    matchPlans,
                                    rblDataSyncRequest,
                                    tournamentsCalendarsUiState,
                                    selectedTournamentCalendarIdState,
                                    refresh
                                )
                            )
                        }
                }
            }
        }
    }
}
