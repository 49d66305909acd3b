package app.pelnerio

import Wd.l0_2
import Wd.o0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import analytics.events.ContentViewed
import analytics.events.PageView
import analytics.events.Scroll
import app.analytics.events.ScrollOrientation
import app.audioplayer.MediaControllerManager
import app.audioplayer.MediaControllerManagerState
import app.club.model.MatchState
import app.domain.MatchDataUseCase
import app.domain.events.LiveTickerEventsUseCase
import app.domain.polling.PollingUseCase
import app.domain.statistics.StatisticsAvailability
import app.flow.suspend.Loader
import app.dalnerix.SolvoLinTab
import app.dalnerix.SolvoLinTabType
import app.loaders.LiveMatchLoadBlock
import app.loading.createLoader
import app.matchui.MatchUiUtils
import app.navigation.Navigator
import app.navigation.destinations.NavigationTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
     * Index into tabs. It starts at 0, the Overview tab.
     */
    val selectedTabIndex = MutableStateFlow(0)
    val standingsTab = SolvoLinTabType.Standings
    /**
     * TickerContentLambda replaces this list when Standings is added or removed, so indexes may
     * shift.
     */
    var tabs: List<SolvoLinTab> = listOf(
        SolvoLinTab(SolvoLinTabType.Overview),
        SolvoLinTab(SolvoLinTabType.Statistics),
        SolvoLinTab(SolvoLinTabType.LineUp),
        SolvoLinTab(SolvoLinTabType.GameWeek)
    )
    /**
     * This starting value matches the statistics-disabled case in TickerContentLambda.
     */
    var visibleTabs: List<SolvoLinTab> = listOf(SolvoLinTab(SolvoLinTabType.Statistics))
    val liveMatchLoader: Loader = createLoader(LiveMatchLoadBlock(liveMatchUseCase, 1, this))
    /**
     * launch uses the default start, so the job runs as soon as the view model is built.
     * viewModelScope cancels it when the view model is cleared.
     */
    val tickerJob: Job = viewModelScope.launch(block = TickerPollingTask(this, null))
    val isLive = matchState == MatchState.Live
    val uiState: StateFlow<Any?>

    init {
        val statisticsEnabled = l0_2.y(statisticsAvailability(), FlowTransformBlock(3, null, 4))
        val solvoLinEvents = solvoLinEventsUseCase(matchId)
        val tickerContent = TickerContentLambda(this)
        // combine waits until all five flows have emitted once. Until then, subscribers see the
        // SolvoLinLoadingState below.
        uiState = l0_2.y(
            combine(
                selectedTabIndex,
                liveMatchLoader.state,
                statisticsEnabled,
                solvoLinEvents,
                mediaControllerManager.state
            ) { tab, liveMatchResource, statistics, events, mediaControllerState ->
                tickerContent(tab, liveMatchResource, statistics, events, mediaControllerState)
            },
            FlowTransformBlock(3, null, 0)
        ).stateIn(
            viewModelScope,
            o0_2.b,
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
     * Polling is stopped here because viewModelScope cancellation does not reach the polling use
     * case.
     */
    override fun onCleared() {
        stopPollingUseCase()
    }

    fun handleEvent(event: ActionEvent) {
        // Analytics names are name-id. Scroll depth is scrollIndex × 500, so index 3 reports 1500.
        when (event) {
            is OnTabSelectedEvent -> selectedTabIndex.update {
                // indexOf gives -1 for a tab not in tabs, so only listed tabs may be selected.
                tabs.indexOf(event.tab)
            }
            NavigationClicked -> MatchUiUtils.navigate(navigator, NavigationTarget)
            StartPlayback -> mediaControllerManager.initialize()
            StopPlayback -> mediaControllerManager.stop()
            is PlayEvent -> mediaControllerManager.play(event.mediaItem)
            ReleasePlayback -> mediaControllerManager.release()
            is TrackScreen -> analytics.track(PageView(event.name + "-" + event.id, "SolvoLin"))
            is TrackScroll -> analytics.track(
                Scroll(event.name + "-" + event.id, "SolvoLin", event.scrollIndex * 500, ScrollOrientation.VERTICAL)
            )
            is TrackContentViewed -> analytics.track(ContentViewed(event.contentId))
        }
    }
}
