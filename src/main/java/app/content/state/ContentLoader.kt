/*
 * Turns the match plan connection, the live match load state and the group data into a single
 * screen state and emits it. As a side effect it starts or cancels the view model's polling. Only
 * the tabs connection picks the top-level branch, and the other inputs are read only while it is
 * open.
 */
package app.content.state

import app.club.model.FixtureState
import app.club.model.GameWeekMatchWithCompetition
import app.club.model.MatchStatus
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.flow.suspend.Data
import app.flow.suspend.ErrorState as FlowErrorState
import app.flow.suspend.LoadState
import app.flow.suspend.Loading
import app.match2.LoadedRblData
import app.match2.MatchPlan
import app.match2.RblData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ScreenState>.contentLoader(
    viewModel: MatchPlanViewModel,
    liveMatch: LoadState<GameWeekMatchWithCompetition>,
    matchPlanHolder: RblData,
    groups: ConnectionState<List<RblGroup>>,
    tabs: ConnectionState<MatchPlan>,
    showMatchPlanFilterModalBottomSheet: Boolean,
) {
    val state = when (tabs) {
        ConnectionInit -> Idle
        is ConnectionClosed -> {
            viewModel.eventBus.setLoading(true)
            ErrorState(tabs.error)
        }
        is ConnectionOpen -> {
            viewModel.eventBus.setLoading(true)
            val matchPlan = tabs.data
            // The first Live match in plan order supplies the key, so several live matches still
            // give a single id.
            val pendingId = matchPlan.matches.firstOrNull { it.matchState == MatchStatus.Live }?.id
            viewModel.pendingKey = pendingId
            // Polling only runs while a live match is present.
            when (pendingId) {
                null -> viewModel.pollingJob?.cancel(null)
                else -> viewModel.startPolling()
            }
            val matchData = when (liveMatch) {
                is Data -> {
                    // The live match's own status can override the plan-based choice above. A
                    // PLAYED match cancels polling even if the plan still lists a live one, and
                    // any other status restarts it.
                    if (liveMatch.data.gameWeekMatch.matchStatus == FixtureState.PLAYED) {
                        viewModel.pollingJob?.cancel(null)
                    } else {
                        viewModel.startPolling()
                    }
                    MatchContentState(liveMatch.data.gameWeekMatch)
                }
                is FlowErrorState -> ErrorContent(liveMatch.error)
                Loading -> Empty
            }
            // Unless the team data is loaded and the groups connection is open, the result is
            // Idle, even though polling has already been adjusted.
            if (matchPlanHolder !is LoadedRblData || groups !is ConnectionOpen<*>) Idle
            else RblContent(
                rblTeamId = matchPlanHolder.rblTeamId,
                matchPlan = matchPlan,
                solmeLor = (groups as ConnectionOpen<List<RblGroup>>).data,
                showMatchPlanFilterModalBottomSheet = showMatchPlanFilterModalBottomSheet,
                liveMatchState = matchData,
            )
        }
    }
    emit(state)
}
