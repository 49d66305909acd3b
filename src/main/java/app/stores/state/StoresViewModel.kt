package app.stores.state

import analytics.events.PageView
import analytics.events.Scroll
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.DelegatingFlow
import com.bumptech.glide.Observable
import app.matchui.MatchUiUtils
import app.ui.util.UiStateHolder
import dependencies.StoreDependencies
import destinations.OpenImageGallery
import destinations.OpenShortVideos
import destinations.OpenTeamPlayerDetail
import destinations.OpenUrl
import destinations.OpenVideo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.content.FetchStoreContinuation
import app.content.StorePageLoader
import navigation.NavigationQueue
import tracking.ViewHolderWrapper

class StoresViewModel(
    val appNavigator: NavigationQueue,
    holder: UiStateHolder<StoreDependencies>,
    val navigator: ViewHolderWrapper) : ViewModel() {


    /**
     * Collection starts at once (Eagerly) and runs for the whole viewModelScope. Subscribers see
     * Loading until the combined page loader and store continuation emit.
     */
    val uiState: StateFlow<ScreenUiState> = holder.state.let { dependencies ->
        DelegatingFlow(
            DelegatingFlow(
                Observable.combine(
                    StorePageLoader(null),
                    FetchStoreContinuation(dependencies.storeContext, null)
                ),
                11,
                dependencies
            ),
            1,
            this
        )
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = Loading)

    /**
     * Navigation events go to appNavigator, and tracking events go to navigator under "Stores".
     * Any other ThemeEvent throws, so each new event type needs its own branch.
     */
    fun onEvent(event: ThemeEvent) {
        when (event) {
            is OnShowWebViewClicked -> {
                // The second OpenUrl argument is always false, whatever linkType holds.
                MatchUiUtils.subscribeToStream(appNavigator, OpenUrl(event.url, false))
            }

            is OnSingleVideoClicked -> {
                MatchUiUtils.subscribeToStream(appNavigator, OpenVideo(event.videoId))
            }

            is OnTeamPlayerDetailClicked -> {
                MatchUiUtils.subscribeToStream(appNavigator, OpenTeamPlayerDetail(event.openedFrom, event.teamPlayerDetailUrl))
            }

            is OnImageGalleryClicked<*> -> {
                MatchUiUtils.subscribeToStream(appNavigator, OpenImageGallery(event.index, event.imageUrls))
            }

            is OnShortVideoClicked<*> -> {
                MatchUiUtils.subscribeToStream(appNavigator, OpenShortVideos(event.videoIndex, event.videos))
            }

            is TrackScreen -> {
                navigator.track(PageView("Stores", event.viewName))
            }

            is TrackScroll -> {
                // Each reached threshold counts as 500 pixels, so 3 thresholds are reported as
                // 1500. Int multiplication wraps for counts above about 4.29 million.
                val pixels = event.thresholdsReached * 500
                navigator.track(Scroll("Stores", event.viewName, pixels, event.scrollDirection))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
