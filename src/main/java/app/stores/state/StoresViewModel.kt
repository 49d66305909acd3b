/*
 * Runs the Stores screen by turning the store-page connection into a screen state flow and turning
 * user events into navigation or analytics calls. uiState pairs the fixed PopularCategory entries
 * with the flow from fetchStorePage on the holder's state, and maps each connection value to
 * Content, Error or Loading. onEvent sends each listed ThemeEvent subtype either to appNavigator
 * as a route or to navigator.track as an analytics event.
 */
package app.stores.state

import analytics.events.PageView
import analytics.events.Scroll
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.club.model.VideoMetadata
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.home.category.PopularCategory
import app.imagegallery.ImageGalleryNavDestination
import app.imagegallery.args.ImageGalleryArgs
import app.navigation.navigate
import app.teams.TeamPlayerDetailNavDestination
import app.ui.screen.SingleVideoPlayerNavDestination
import app.ui.util.UiStateHolder
import app.stores.StoreRepository as StoreDependencies
import app.webview.destination.WebViewDestination
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import navigation.NavigationQueue
import app.runtime2.ComponentHolder as ViewHolderWrapper
import shorts.ShortsScreenArgs
import shorts.navigation.ShortsNavDestination

class StoresViewModel(
    val appNavigator: NavigationQueue,
    holder: UiStateHolder<StoreDependencies>,
    val navigator: ViewHolderWrapper) : ViewModel() {


    /**
     * Collection starts at once (Eagerly) and runs for the whole viewModelScope. Subscribers see
     * Loading until the popular categories and the store page have come.
     */
    val uiState: StateFlow<ScreenUiState> = holder.state.let { dependencies ->
        combine(flowOf(PopularCategory.entries), dependencies.fetchStorePage()) { popularCategories, page ->
            when (page) {
                is ConnectionOpen -> Content(popularCategories, page.data)
                is ConnectionClosed -> Error(page.error)
                // flowOf emits the categories once, so combine emits again on each store-page
                // value; ConnectionInit gives Loading, the same value that seeds stateIn.
                ConnectionInit -> Loading
            }
        }
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = Loading)

    /**
     * Any ThemeEvent subtype not listed here reaches the else branch and throws
     * NoWhenBranchMatchedException.
     */
    fun onEvent(event: ThemeEvent) {
        when (event) {
            is OnShowWebViewClicked -> {
                // linkType is not passed on; the false argument goes to WebViewDestination.route
                // unchanged.
                appNavigator.navigate(WebViewDestination.route(event.url, false))
            }

            is OnSingleVideoClicked -> {
                appNavigator.navigate(SingleVideoPlayerNavDestination.buildRoute(event.videoId))
            }

            is OnTeamPlayerDetailClicked -> {
                appNavigator.navigate(TeamPlayerDetailNavDestination.createRoute(event.openedFrom, event.teamPlayerDetailUrl))
            }

            is OnImageGalleryClicked<*> -> {
                // Each imageUrls item must be a String, or the cast throws ClassCastException.
                appNavigator.navigate(ImageGalleryNavDestination.createRoute(ImageGalleryArgs(event.index, event.imageUrls.map { it as String })))
            }

            is OnShortVideoClicked<*> -> {
                // Each videos entry must be a VideoMetadata, or the cast throws
                // ClassCastException.
                appNavigator.navigate(ShortsNavDestination.createRoute(ShortsScreenArgs(event.videoIndex, event.videos.map { it as VideoMetadata })))
            }

            is TrackScreen -> {
                // Page views carry the fixed screen name Stores plus the event's view name.
                navigator.track(PageView("Stores", event.viewName))
            }

            is TrackScroll -> {
                // Each reached threshold counts as 500 pixels, so 3 thresholds report 1500.
                val pixels = event.thresholdsReached * 500
                navigator.track(Scroll("Stores", event.viewName, pixels, event.scrollDirection))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
