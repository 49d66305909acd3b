/*
 * Drives the live ticker screen. It keeps the selected tab index and the tab lists, and combines
 * that index with the live-match loader, statistics availability, ticker events and media
 * controller state into uiState. It also routes UI action events to navigation, playback and
 * analytics. Each combined snapshot goes to TickerContentLambda, which rewrites tabs and
 * visibleTabs here and starts or stops polling, and flatMapLatest cancels the previous snapshot's
 * flow. The ticker coroutine and the eager uiState collection both start during construction, and
 * polling is stopped in onCleared.
 */
package app.pelnerio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.runtime2.ComponentHolder as AnalyticsTracker
import analytics.events.ContentViewed
import analytics.events.PageView
import analytics.events.Scroll
import analytics.events.ListOrientation as ScrollOrientation
import app.audioplayer.MediaControllerManager
import app.audioplayer.MediaControllerManagerState
import app.club.model.MatchStatus as MatchState
import app.domain.MatchDataUseCase
import app.domain.events.LiveTickerEventsUseCase
import app.domain.polling.PollingUseCase
import app.domain.statistics.StatisticsAvailability
import app.state.PlayerController as Loader
import app.dalnerix.SolvoLinTab
import app.dalnerix.SolvoLinTabType
import app.data.createResultStateHolder
import app.navigation.navigate
import navigation.NavigationQueue as Navigator
import destinations.LiveTickerDestination as NavigationTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.connection.ConnectionOpen
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class SolvoLinViewModel(
    val matchId: String,
    matchState: MatchState,
    val standingsUseCase: MatchDataUseCase,
    val gameWeekUseCase: MatchDataUseCase,
    val lineUpUseCase: MatchDataUseCase,
    liveMatchUseCase: MatchDataUseCase,
    val statisticsUseCase: MatchDataUseCase,
    solvoLinEventsUseCase: LiveTickerEventsUseCase,
    val startPollingUseCase: PollingUseCase,
    val stopPollingUseCase: PollingUseCase,
    statisticsAvailability: StatisticsAvailability,
    val mediaControllerManager: MediaControllerManager,
    val navigator: Navigator,
    val analytics: AnalyticsTracker
) : ViewModel() {
    /**
     * This is an index into tabs, not into SolvoLinTabType; 0 selects the first entry, Overview,
     * and every change re-runs the combine.
     */
    val selectedTabIndex = MutableStateFlow(0)
    val standingsTab = SolvoLinTabType.Standings
    /**
     * Kept mutable so TickerContentLambda can append or drop the Standings tab once match data
     * arrives; the initial loading state shows these four defaults.
     */
    var tabs: List<SolvoLinTab> = listOf(
        SolvoLinTab(SolvoLinTabType.Overview),
        SolvoLinTab(SolvoLinTabType.Statistics),
        SolvoLinTab(SolvoLinTabType.LineUp),
        SolvoLinTab(SolvoLinTabType.GameWeek)
    )
    /**
     * Replaced on every combined emission: it is empty when statistics are available, and
     * otherwise holds only the Statistics tab.
     */
    var visibleTabs: List<SolvoLinTab> = listOf(SolvoLinTab(SolvoLinTabType.Statistics))
    val liveMatchLoader: Loader = createResultStateHolder(this) { liveMatchUseCase(matchId) }
    /**
     * Launched during construction; TickerContentLambda cancels it once the loaded match is
     * PLAYED.
     */
    val tickerJob: Job = viewModelScope.launch { TickerPoller(this@SolvoLinViewModel).poll(this) }
    val isLive = matchState == MatchState.Live
    val uiState: StateFlow<Any?>

    init {
        // A blank availability string maps to false and any other string to true, wrapped so that
        // TickerContentLambda can read the Boolean from data.
        val statisticsEnabled = statisticsAvailability().map { ConnectionOpen(it.isNotBlank()) }
        val solvoLinEvents = solvoLinEventsUseCase(matchId)
        val tickerContent = TickerContentLambda(this)
        // combine waits until all five flows have emitted once. Until then, subscribers see the
        // SolvoLinLoadingState below.
        uiState =             combine(
                selectedTabIndex,
                liveMatchLoader.selection,
                statisticsEnabled,
                solvoLinEvents,
                mediaControllerManager.state
            ) { tab, liveMatchResource, statistics, events, mediaControllerState ->
                tickerContent(tab, liveMatchResource, statistics, events, mediaControllerState)
            }.flatMapLatest { it }
            .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SolvoLinLoadingState(
                tabs,
                selectedTabIndex.value,
                visibleTabs,
                LiveMatchLoading,
                LiveAudioStreamState(isLive, MediaControllerManagerState.Loading)
            )
        )
    }

    /**
     * TickerContentLambda may have started polling, so clearing the view model stops it.
     */
    override fun onCleared() {
        stopPollingUseCase()
    }

    /**
     * Each event causes one side effect, and only tab selection changes state. Page names join the
     * tab name and match id, so tab Overview and match 42 become Overview-42. Scroll depth is
     * thresholds reached times 500, so 3 gives 1500.
     */
    fun handleEvent(event: ActionEvent) {
        when (event) {
            is OnTabSelectedEvent -> selectedTabIndex.update {
                // The tab must be in tabs, because indexOf returns -1 otherwise and that index
                // would reach the tabs lookup in TickerContentLambda.
                tabs.indexOf(event.tab)
            }
            NavigationClicked -> navigator.navigate(NavigationTarget)
            StartPlayback -> mediaControllerManager.initialize()
            StopPlayback -> mediaControllerManager.stop()
            is PlayEvent -> mediaControllerManager.play(event.mediaItem)
            ReleasePlayback -> mediaControllerManager.release()
            is TrackScreen -> analytics.track(PageView(event.tabName + "-" + event.matchId, "SolvoLin"))
            is TrackScroll -> analytics.track(
                Scroll(event.tabName + "-" + event.matchId, "SolvoLin", event.numberOfThreashholdsReached * 500, ScrollOrientation.VERTICAL)
            )
            is TrackContentViewed -> analytics.track(ContentViewed(event.contentName))
        }
    }
}
