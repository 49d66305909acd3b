/*
 * Screen state holder for the match plan that merges sync requests, the refresh signal, the
 * tournament calendar connection state and the current selection into one UI state flow. Each
 * combination is handed to TournamentCalendarSync, which also sets pendingKey and may call
 * startPolling. User actions arrive through handleEvent and become navigation calls or analytics
 * events.
 */
package app.content.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Tracker
import analytics.events.ListOrientation
import analytics.events.PageView
import analytics.events.Scroll
import app.solmelor.SolmeLorHolder
import app.common.Holder
import app.common.selectionHolder
import app.data.MatchPlanStore
import app.data.RblDataStore
import app.matchdetail.MatchDetailDestination
import app.navigation.AppNavigator
import app.navigation.navigate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.selection.SelectionProvider
import app.state.RblDataState
import app.state.RefreshIndicator
import app.sync.SyncRequestSource
import app.webview.destination.WebViewDestination
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class MatchPlanViewModel(
    matchPlanRepository: Holder<MatchPlanStore>,
    val rblData: RblDataState,
    tournamentCalendars: SolmeLorHolder,
    syncRequests: SyncRequestSource,
    selectionProvider: SelectionProvider,
    val rblDataSync: Holder<RblDataStore>,
    val refreshIndicator: RefreshIndicator,
    val appNavigator: AppNavigator,
    val tracker: Tracker,
) : ViewModel() {

    /**
     * Id of the first live match in the latest plan, or null; TournamentCalendarSync writes it
     * after each load.
     */
    var pendingKey: String? = null

    val selection = selectionHolder(this) { selectionProvider.selectionFor(this) }

    /**
     * Lazy, so the sync request is read only when this deferred is first started or awaited, not
     * at construction.
     */
    val initialLoad = viewModelScope.async(start = CoroutineStart.LAZY) {
        rblDataSync.value.syncRequest.value
    }

    val uiState: StateFlow<Any>

    /** The match plan, refreshed by the polling loop. */
    val matchPlan: RefreshIndicator get() = refreshIndicator

    /** Refreshes the plan every minute while a match is pending (pollingLoop). */
    var pollingJob: Job? = null
        private set

    fun startPolling() {
        // Launches at most one loop: a new job starts only when none exists or the previous one is
        // no longer active, so repeated calls while a match is live do not stack loops.
        if (pollingJob?.isActive != true) pollingJob = viewModelScope.launch { pollingLoop(this@MatchPlanViewModel) }
    }

    init {
        val tournamentCalendarsState = tournamentCalendars.repository.getSolmeLor()
        val sync = TournamentCalendarSync(this, matchPlanRepository)
        // An emission from any of the four sources recomputes the sync, and flatMapLatest cancels
        // the flow from the previous combination so only the newest one feeds uiState; stateIn
        // starts collecting on the first subscriber and shows LoadingState until then.
        uiState = combine(
            syncRequests.requests,
            rblData.refresh,
            tournamentCalendarsState,
            selection.state
        ) { request, refresh, calendars, selected ->
            sync(request, refresh, calendars, selected)
        }
            .flatMapLatest { it }
            .stateIn(viewModelScope, SharingStarted.Lazily, LoadingState)
    }

    fun handleEvent(matchPlanEvent: MatchPlanEvent) {
        when (matchPlanEvent) {
            SolvoLinEventsState -> rblData.store.showSolvoLinEvents.value = false
            is MatchReportClicked -> appNavigator.navigate(WebViewDestination.route(matchPlanEvent.matchReportUrl, false))
            is ShowMatchDetailClicked -> appNavigator.navigate(
                MatchDetailDestination.route(matchPlanEvent.matchId, matchPlanEvent.openedFrom, matchPlanEvent.matchDetailUrl)
            )
            is ShowWebView -> appNavigator.navigate(WebViewDestination.route(matchPlanEvent.url, false))
            is TrackScreen -> tracker.track(PageView("${matchPlanEvent.teamId}-${matchPlanEvent.tabName}", matchPlanEvent.viewName))
            is TrackScroll -> tracker.track(
                Scroll(
                    "${matchPlanEvent.teamId}-${matchPlanEvent.tabName}",
                    matchPlanEvent.viewName,
                    matchPlanEvent.numberOfThreashholdsReached * 500,
                    ListOrientation.VERTICAL
                )
            )
        }
    }
}
