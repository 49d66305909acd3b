/*
 * Builds the match detail screen's state from the saved navigation arguments and acts on the
 * user's events. The page fetch, the video player state, the selected tab and the live match
 * selection are merged into a single StateFlow. The live section is built only while the page
 * reports the match as Live. A coroutine started in init asks the live match holder to reload once
 * a minute, and uiState cancels that loop once the live fixture is played. Events navigate, drive
 * the player, record analytics, or change the flows that feed the state.
 */
package match.detail2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.matchdetail2.MatchDetailScreenNavArgs
import navigation.NavigationQueue
import app.data.Repository
import app.data.createResultStateHolder
import app.state.PlayerController
import app.state.ResultState
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.match2.MatchDetail
import app.club.model.FixtureState
import app.club.model.GameWeekMatchWithCompetition
import app.club.model.LinkType
import app.club.model.MatchStatus
import analytics.events.PageView
import analytics.events.Scroll
import app.runtime2.ComponentHolder as ViewHolderWrapper
import app.player4.BrightcovePlayerManager
import app.teams.TeamPlayerDetailNavDestination
import app.imagegallery.ImageGalleryNavDestination
import app.imagegallery.args.ImageGalleryArgs
import app.ui.screen.SingleVideoPlayerNavDestination
import app.webview.destination.WebViewDestination as WebViewNavDestination
import app.navigation.destination.ExternalUrlDestination
import app.navigation.navigate
import shorts.ShortsScreenArgs
import shorts.navigation.ShortsNavDestination
import app.ui.teamscreen.ListFactory
import app.flow.collect.SolvoLinMatchProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class MatchDetailViewModel(
    savedStateHandle: SavedStateHandle,
    matchDetailRepository: Repository,
    private val brightcovePlayerManager: BrightcovePlayerManager,
    private val videoRepository: Repository,
    solvoLinMatchProvider: SolvoLinMatchProvider,
    private val appNavigator: NavigationQueue,
    private val eventTracker: ViewHolderWrapper,
): ViewModel() {
    /**
     * Built once in init. It is read by the page fetch, the team player route and the scroll
     * analytics.
     */
    private val matchArgs: MatchDetailScreenNavArgs
    /**
     * Starts at tab 0. OnTabSelected replaces the value, and combine then emits Content with the
     * new index.
     */
    private val tabIndexFlow = MutableStateFlow(0)

    /** Counts retries of a page that failed to load; each loads it again. */
    private val pageRetries = MutableStateFlow(0)

    /**
     * Holds the live match result. Its selection feeds the live section of uiState, and retry()
     * asks it to load again.
     */
    val playerController: PlayerController

    /**
     * Kept so that uiState can cancel the minute loop once the match is played.
     */
    val pollingJob: Job

    /**
     * Order matters here: matchArgs, playerController and pollingJob must be assigned before the
     * uiState initializer below runs, because that initializer reads all three.
     */
    init {
        // Optional. When it is null, no page view is tracked, and scroll events send an empty
        // pageId.
        val openedFrom: String? = savedStateHandle["openedFrom"]
        // A missing URL throws during construction, so the view model can never exist without one.
        val matchDetailUrl: String =
            savedStateHandle.get<String>("matchDetailUrl")
                ?: throw RuntimeException("'matchDetailUrl' argument is mandatory, but was not present!")
        // May be null, and it is passed to getMatch as it is.
        val matchId: String? = savedStateHandle["matchId"]
        matchArgs = MatchDetailScreenNavArgs(
            openedFrom = openedFrom,
            matchDetailUrl = matchDetailUrl,
            matchId = matchId,
        )
        // The lambda requests the live match by matchId. Each retry() call makes the holder run it
        // again.
        playerController = createResultStateHolder(this) {
            solvoLinMatchProvider.getMatch(matchArgs.matchId)
        }
        // Refreshes the live match once a minute while the view model is alive.
        pollingJob = viewModelScope.launch {
            // The first retry runs at once, and later ones follow every 60,000 ms (at 0 s, 60 s,
            // 120 s and so on). Cancelling the job ends the loop at the delay or at the next
            // isActive check.
            while (isActive) {
                playerController.retry()
                delay(60_000L)
            }
        }

        // Tracked once per view model instance, and only when openedFrom is present.
        if (openedFrom != null) {
            eventTracker.track(
                PageView(
                    pageFilterOrUrl = matchDetailUrl,
                    pageId = openedFrom,
                )
            )
        }
    }

    /**
     * combine emits nothing until all four flows have emitted, so Loading shows until then. Each
     * increment of pageRetries cancels the running fetch and starts a new one for the same URL.
     * Eagerly starts collection at construction, even when nothing observes uiState.
     */
    val uiState: StateFlow<ScreenState> = combine(
        pageRetries.flatMapLatest { matchDetailRepository.fetchMatchDetail(matchArgs.matchDetailUrl) },
        brightcovePlayerManager.playerStateFlow,
        tabIndexFlow,
        playerController.selection,
    ) { matchDetailResult, brightcovePlayerState, tabIndex, selectionResult ->
        when (matchDetailResult) {
            is ConnectionOpen<MatchDetail> -> {
                // Only a live match shows the live ticker. Every other status maps to
                // NoLiveMatch.
                val liveMatchState: LiveMatchState = when (matchDetailResult.data.match.matchState) {
                    // The page's status decides whether there is a live section. The holder's
                    // selection decides which live state is shown.
                    MatchStatus.Live -> {
                        when (selectionResult) {
                            // The holder has no result yet.
                            ResultState.Loading -> {
                                LiveMatchLoading
                            }
                            is ResultState.Data<GameWeekMatchWithCompetition> -> {
                                // Polling is no longer needed once the match has been played.
                                if (selectionResult.data.gameWeekMatch.matchStatus == FixtureState.PLAYED) {
                                    // A cancelled job stays cancelled, so the minute loop does not
                                    // come back even if a later result is not PLAYED.
                                    pollingJob.cancel()
                                } else {
                                    pollingJob.start()
                                }
                                // Carries only the game week match, so its error stays null.
                                LiveMatchState.Content(
                                    match = selectionResult.data.gameWeekMatch,
                                )
                            }
                            is ResultState.ErrorState -> {
                                // The live section shows the holder's error while the rest of the
                                // page still renders.
                                LiveMatchState.Error(
                                    error = selectionResult.error,
                                )
                            }
                        }
                    }
                    MatchStatus.Played,
                    MatchStatus.Next,
                    MatchStatus.Planned,
                    -> NoLiveMatch
                }
                // The error field is left at its default of null.
                ScreenState.Content(
                    matchDetail = matchDetailResult.data,
                    brightcovePlayerState = brightcovePlayerState,
                    selectedTabIndex = tabIndex,
                    liveMatchState = liveMatchState,
                )
            }
            is ConnectionClosed -> {
                // A closed page fetch replaces the whole screen. OnRetry looks for this state
                // before it refetches the page.
                ScreenState.Error(
                    error = matchDetailResult.error
                )
            }
            // Matches the initial value, so a fresh fetch shows Loading again.
            ConnectionInit -> {
                ScreenState.Loading
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = ScreenState.Loading
    )

    /**
     * Every branch runs on the caller's thread except SetVideo, which launches a coroutine.
     */
    fun onEvent(event: MatchDetailEvent) {
        when(event) {
            is OnAppStarted -> appNavigator.navigateBack()
            OnPlay -> brightcovePlayerManager.play()
            OnRelease -> brightcovePlayerManager.release()
            is OnReadMatchReportClicked -> {
                appNavigator.navigate(WebViewNavDestination.route(event.matchReportUrl, false))
            }
            // Re-runs the live match fetch on demand, alongside the one-minute loop, and the page's
            // when it failed.
            OnRetry -> {
                // The live holder always retries. The page refetches only from the Error state:
                // for example, pageRetries goes from 0 to 1 and flatMapLatest restarts the fetch,
                // while a retry over loaded content leaves the page alone.
                playerController.retry()
                if (uiState.value is ScreenState.Error) pageRetries.update { it + 1 }
            }
            is OnMatchVideoHighlightsClicked -> {
                appNavigator.navigate(
                    SingleVideoPlayerNavDestination.buildRoute(event.videoId)
                )
            }
            is OnImageGalleryClicked -> {
                // The gallery gets the tapped index and the full list of URLs unchanged.
                appNavigator.navigate(
                    ImageGalleryNavDestination.createRoute(
                        ImageGalleryArgs(
                            imageIndex = event.index,
                            imageUrls = event.imageUrls,
                        )
                    )
                )
            }
            is OnShortVideoClicked -> {
                // The shorts screen opens at the clicked index within the given list of videos.
                appNavigator.navigate(
                    ShortsNavDestination.createRoute(
                        ShortsScreenArgs(
                            clickedVideoIndex = event.videoIndex,
                            videos = event.videos,
                        )
                    )
                )
            }
            is OnShowWebView -> {
                // INTERNAL links go through the web view route. EXTERNAL links open outside the
                // app.
                when(event.linkType) {
                    LinkType.INTERNAL -> {
                        appNavigator.navigate(WebViewNavDestination.route(event.url, false))
                    }
                    LinkType.EXTERNAL -> {
                        appNavigator.navigate(
                            ExternalUrlDestination(event.url)
                        )
                    }
                }
            }

            is OnSingleVideoClicked -> {
                appNavigator.navigate(
                    SingleVideoPlayerNavDestination.buildRoute(event.videoId)
                )
            }
            is OnTeamPlayerDetailClicked -> {
                // openedFrom is forwarded as it is, even when it is null.
                appNavigator.navigate(
                    TeamPlayerDetailNavDestination.createRoute(
                        matchArgs.openedFrom,
                        event.teamPlayerDetailUrl,
                    ),
                )
            }

            is InitializePlayer -> {
                // Uses the Context carried by the event.
                brightcovePlayerManager.initialize(event.context)
            }
            is SetVideo -> {
                // The fetch runs in viewModelScope, so it is cancelled when the view model is
                // cleared. If the fetch returns null, the player gets nothing.
                viewModelScope.launch {
                    val video = videoRepository.fetchVideo(event.videoId)
                        ?: return@launch
                    brightcovePlayerManager.addVideos(ListFactory.of(video))
                }
            }
            is OnScrolled -> {
                // A missing openedFrom becomes an empty pageId.
                val referringPath = matchArgs.openedFrom ?: ""
                // scrolledPixel is the offset times 500; for example, an offset of 2 gives 1000.
                eventTracker.track(
                    Scroll(
                        pageFilterOrUrl = matchArgs.matchDetailUrl,
                        pageId = referringPath,
                        scrolledPixel = event.offset * 500,
                        direction = event.orientation,
                    )
                )
            }
            is OnTabSelected -> {
                // Selecting the index that is already current emits nothing new, because StateFlow
                // skips equal values.
                tabIndexFlow.update { event.index }
            }
        }
    }
}
