/*
 * Turns one player's page into screen states, and the screen's events into navigation. uiState is
 * driven by the retries counter: each new value makes flatMapLatest drop the running fetch and
 * call fetchPlayerDetail again. Its ConnectionState is mapped to PlayerLoading,
 * PlayerDetailContent or PlayerErrorContent and held in a StateFlow that lives in viewModelScope.
 * onEvent goes back on close, bumps retries on retry, and builds a route for each click kind. The
 * private fetchPlayerDetail extension wraps queryPage in connectionFlow and runs loadPlayerDetail
 * on an open page, turning a thrown exception into a closed state.
 */
package app.teamplayer

import analytics.events.PageView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.club.model.LinkType
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.connection.connectionFlow
import app.imagegallery.ImageGalleryNavDestination
import app.imagegallery.args.ImageGalleryArgs
import app.mockdata.PlayerDetailRepository
import app.navigation.destination.ExternalUrlDestination
import app.navigation.navigate
import app.page.PagesData
import app.page.queryPage
import app.runtime2.ComponentHolder
import app.teamplayer.destinations.TeamPlayerKitDestination
import app.teamplayer.state.OnKitClicked
import app.teamplayer.state.OnPlayerClose
import app.teamplayer.state.OnPlayerRetry
import app.teamplayer.state.PlayerDetailContent
import app.teamplayer.state.PlayerErrorContent
import app.teamplayer.state.PlayerLoading
import app.teamplayer.state.TeamPlayerScreenState
import app.ui.screen.SingleVideoPlayerNavDestination
import app.webview.destination.WebViewDestination
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import match.detail2.OnImageGalleryClicked
import match.detail2.OnShortVideoClicked
import match.detail2.OnShowWebView
import match.detail2.OnSingleVideoClicked
import navigation.NavigationQueue
import shorts.ShortsScreenArgs
import shorts.navigation.ShortsNavDestination

/**
 * One player's detail: the page at the route's `teamPlayerDetailUrl` as PlayerDetailRepository maps
 * it (loading, the player, or the error as MappingCollector's player states say), and the screen's
 * events as navigation. A PageView names `openedFrom` when the route has one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TeamPlayerDetailViewModel(
    savedStateHandle: SavedStateHandle,
    playerDetailRepository: PlayerDetailRepository,
    private val appNavigator: NavigationQueue,
    eventTracker: ComponentHolder,
) : ViewModel() {
    /**
     * Read once, at construction. A missing key throws, so the view model cannot exist without a
     * page to load; an empty string is accepted as it is.
     */
    private val teamPlayerDetailUrl: String = savedStateHandle["teamPlayerDetailUrl"]
        ?: throw RuntimeException("'teamPlayerDetailUrl' argument is mandatory, but was not present!")
    /**
     * Used only as a trigger. Each new value (0, 1, 2, …) starts a fresh fetch, and the number
     * itself is never read.
     */
    private val retries = MutableStateFlow(0)

    /**
     * SharingStarted.Eagerly starts the fetch as soon as the view model is built, without waiting
     * for a collector. Collectors see PlayerLoading until the first ConnectionState arrives.
     */
    val uiState: StateFlow<TeamPlayerScreenState> = retries
        .flatMapLatest { playerDetailRepository.fetchPlayerDetail(teamPlayerDetailUrl) }
        .map {
            // This when is the lambda's result, so it must cover every ConnectionState kind that
            // map can receive.
            when (it) {
                ConnectionInit -> PlayerLoading
                is ConnectionOpen -> PlayerDetailContent(it.data)
                is ConnectionClosed -> PlayerErrorContent(it.error)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PlayerLoading)

    /**
     * Sent once per view model, at creation, not once per retry. A null or empty openedFrom sends
     * no PageView; openedFrom = "news" sends one with pageId "news".
     */
    init {
        savedStateHandle.get<String>("openedFrom")?.takeIf { it.isNotEmpty() }?.let {
            eventTracker.track(PageView(pageFilterOrUrl = teamPlayerDetailUrl, pageId = it))
        }
    }

    /**
     * Typed Any? because the screen forwards both its own TeamPlayerEvent objects and match
     * detail's click events. Events matching no branch are ignored.
     */
    fun onEvent(event: Any?) {
        when (event) {
            OnPlayerClose -> appNavigator.navigateBack()
            // Adding 1 always produces a value different from the current one. MutableStateFlow
            // drops a value equal to its current one, so an unchanged value would trigger no
            // refetch.
            OnPlayerRetry -> retries.update { it + 1 }
            is OnKitClicked -> appNavigator.navigate(TeamPlayerKitDestination.createRoute(event.kit))
            is OnShowWebView -> appNavigator.navigate(
                if (event.linkType == LinkType.EXTERNAL) ExternalUrlDestination(event.url) else WebViewDestination.route(event.url, false),
            )
            is OnSingleVideoClicked -> appNavigator.navigate(SingleVideoPlayerNavDestination.buildRoute(event.videoId))
            is OnShortVideoClicked -> appNavigator.navigate(ShortsNavDestination.createRoute(ShortsScreenArgs(event.videoIndex, event.videos)))
            is OnImageGalleryClicked -> appNavigator.navigate(ImageGalleryNavDestination.createRoute(ImageGalleryArgs(event.index, event.imageUrls)))
        }
    }
}

/** The player page at [url] (GetPlayerDetailQuery through queryPage) as the repository maps it. */
private fun PlayerDetailRepository.fetchPlayerDetail(url: String): Flow<ConnectionState<TeamPlayerDetail>> =
    connectionFlow("No player page at $url", {
        // The response is treated as a generic Query.Data response. The mapping lambda then casts
        // the data to PagesData, and data of any other type gives null.
        @Suppress("UNCHECKED_CAST")
        queryPage(teamsPlayerDetailDataSource, url) as ApolloResponse<Query.Data>
    }) { (it as? PagesData)?.pages?.page?.playerPage }.map {
        // Only an open state is remapped. loadPlayerDetail runs inside runCatching, so an
        // exception from it becomes ConnectionClosed carrying its message, which may be null. Init
        // and closed states pass through unchanged.
        when (it) {
            is ConnectionOpen -> runCatching { ConnectionOpen(loadPlayerDetail(it.data)) }.getOrElse { e -> ConnectionClosed(ErrorInfo(e.message)) }
            is ConnectionClosed -> it
            ConnectionInit -> ConnectionInit
        }
    }
