/*
 * Holds the news screen's state and routes its UI events. newsPages and liveMatch both follow the
 * categoryId in the stored preferences, turn it into a Section through findSectionById, and switch
 * to the new source with flatMapLatest whenever the id changes. onEvent sends analytics to
 * appState and navigation to appNavigator. It also starts page and stage loads in viewModelScope,
 * where LoadArticleAction adds stage content to the repository's video playlists. Once refreshJob
 * is started, it calls uiState.refresh every 60 seconds until its scope is cancelled.
 */
package app.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common.refreshableState
import app.flow.collect.SolvoLinMatchProvider
import navigation.NavigationQueue
import app.navbar.BottomNavHandler
import app.navigation.destination.ExternalUrlDestination
import app.navigation.destination.FilterDestination
import app.navigation.destination.TabDestination
import app.navigation.destination.TargetDestination
import app.navigation.destination.UrlDestination
import app.navigation.navigate
import app.news.state.NewsFeedSource
import app.category.Category
import app.news.category.Section
import app.news.state.NewsPreferencesHolder
import app.news.data.NewsRepository
import app.runtime2.ComponentHolder
import app.videoplayer.VideoPlayerArgs
import app.videoplayer.destination.VideoPlayerDestination
import analytics.events.PageView
import analytics.events.Scroll
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Main screen logic and state management.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NewsViewModel(
    newsRepository: NewsRepository,
    preferencesHolder: NewsPreferencesHolder,
    val stateHolder: NewsPreferencesHolder,
    val source: NewsFeedSource,
    val repository: NewsRepository,
    val orientationManager: BottomNavHandler,
    val loadMatch: SolvoLinMatchProvider,
    val appNavigator: NavigationQueue,
    val appState: ComponentHolder,
) : ViewModel() {

    lateinit var selectedCategory: String

    /**
     * Paged news of the section selected in the preferences, cached so that the feed can collect
     * it again when it comes back.
     */
    val newsPages = preferencesHolder.settings.store.observe()
        .map { it.categoryId }
        .flatMapLatest { id -> newsRepository.pages(findSectionById(id)) }
        .cachedIn(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    /**
     * Refreshing this state runs repository.refresh, and RefreshLoop calls refresh on it.
     */
    val uiState = refreshableState(this) { repository.refresh() }

    /**
     * Periodic refresh; created lazily and started elsewhere.
     */
    val refreshJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
        // The loop gets the launched coroutine's own scope, so it ends when this job or
        // viewModelScope is cancelled; because the job is LAZY, nothing runs until it is started.
        RefreshLoop(this@NewsViewModel)(this)
    }

    /**
     * Unlike newsPages, this flow stops collecting upstream when nobody observes it and starts
     * with NoLiveMatch; an id outside the known categories passes a null section to matches.
     */
    val liveMatch = preferencesHolder.settings.store.observe()
        .map { it.categoryId }
        .flatMapLatest { id -> loadMatch.matches(findSectionById(id)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), NoLiveMatch)

    /**
     * Central UI event handler.
     */
    fun onEvent(event: ListEvent) {
        when (event) {
            // Refresh only sets the bottom navigation animation launcher flag to true through
            // update; it does not call uiState or the repository here.
            ListEvent.Refresh -> orientationManager.bottomNavBarAnimationHandler.launcher.update { true }
            is ListEvent.Scroll -> {
                // A Scroll list event is recorded as a PageView of its url and page id;
                // scroll-distance analytics come from the Analytics branch below.
                appState.enqueue(
                    PageView(event.url, event.pageId)
                )
            }

            is ListEvent.Analytics -> {
                // The scrolled pixels are the pixel steps scaled by 500, e.g. pixel 3 gives 1500;
                // the url is passed as the page name.
                appState.enqueue(
                    Scroll(
                        pageId = event.pageId,
                        pageFilterOrUrl = event.url,
                        scrolledPixel = event.pixel * 500,
                        direction =  event.direction
                    )
                )
            }

            is ListEvent.Page -> {
                // Each Page or Stage event launches its own coroutine in viewModelScope, so these
                // loads are cancelled when the view model is cleared and repeated events are not
                // merged.
                viewModelScope.launch {
                    repository.loadPages(event)
                }
            }

            is ListEvent.Stage -> {
                viewModelScope.launch {
                    // LoadArticleAction switches to Dispatchers.Main only to apply the fetched
                    // page to the playlists.
                    LoadArticleAction(this@NewsViewModel, event)()
                }
            }

            is ListEvent.Tab -> {
                appNavigator.navigate(TabDestination(event.tab))
            }

            is ListEvent.Url -> when (event.type) {
                // Internal links go to UrlDestination and external links go to
                // ExternalUrlDestination.
                LinkType.INTERNAL -> appNavigator.navigate(UrlDestination(event.url, false))
                LinkType.EXTERNAL -> appNavigator.navigate(ExternalUrlDestination(event.url))
            }
            is NavigateEvent -> {
                appNavigator.navigate(TargetDestination(event.target, event.mode, event.title))
            }

            is ListEvent.Video -> appNavigator.navigate(VideoPlayerDestination.createRoute(VideoPlayerArgs(event.index, event.videos)))

            is ListEvent.Filter ->
                appNavigator.navigate(FilterDestination(event.pageId, event.filter))
        }
    }

    /**
     * Maps a stored category id to the label of the matching Category, e.g. Category.MEN.id gives
     * Category.MEN.label; any other id gives null.
     */
    private fun findSectionById(
        id: Int,
    ): Section? {
        return when (id) {
            Category.TOP_NEWS.id -> Category.TOP_NEWS.label
            Category.ALL.id -> Category.ALL.label
            Category.MEN.id -> Category.MEN.label
            Category.WOMEN.id -> Category.WOMEN.label
            Category.RBLZ.id -> Category.RBLZ.label
            Category.YOUTH.id -> Category.YOUTH.label
            else -> null
        }
    }
}
