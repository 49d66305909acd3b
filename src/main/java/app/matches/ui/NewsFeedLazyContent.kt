/*
 * Fills a LazyList with a news feed: a header item first, then one row per paging entry, then at
 * most one trailing item for the loading or error state. The LazyPagingItems load state is read
 * separately for the rows and for the trailing item, so what appears depends on the refresh,
 * append and prepend states at the moment the list content is built. Each item body is wrapped
 * with composableLambdaInstance under a fixed key.
 */
package app.matches.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.compose.PagingItemContent
import app.errors.NewsFeedError
import app.news.LiveMatchState
import app.news.LoadingState
import app.paging.PagingItemKey
import app.util.ItemKeySelector

internal class NewsFeedLazyContent(
    private val newsFeedLazyPagingItems: LazyPagingItems<Any>,
    private val safeDrawingWindowsInset: WindowInsets,
    private val isLive: Boolean,
    private val isMatchLive: Boolean,
    private val selectedTab: Int,
    private val tabs: List<Any?>,
    private val matchState: LoadingState,
    private val onServicesClicked: () -> Unit,
    private val liveMatchState: LiveMatchState,
    private val matchHeight: Float,
    private val onEvent: (Any?) -> Unit,
    private val pageName: String,
    private val onMatchAnimationFinished: () -> Unit,
    private val onStartMatchAnimation: () -> Unit,
    private val onMatchHeightMeasured: (Any?) -> Unit,
    private val showSolvoLinModalBottomSheet: MutableState<Boolean>,
    private val activeFilter: String
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The header gets every screen argument except the paging items and activeFilter. It is
        // added before any feed rows, so it stays first even while loading.
        val headerContent = ScrollableContentLambda(
            safeDrawingWindowsInset,
            isLive,
            isMatchLive,
            selectedTab,
            tabs,
            matchState,
            onServicesClicked,
            liveMatchState,
            matchHeight,
            onEvent,
            pageName,
            onMatchAnimationFinished,
            onStartMatchAnimation,
            onMatchHeightMeasured,
            showSolvoLinModalBottomSheet
        )
        lazyListScope.item(content = composableLambdaInstance(1076100694, true, headerContent))
        // No rows are emitted during a refresh, so only the header and the trailing item remain.
        // Rows appear whenever refresh is NotLoading or Error.
        if (newsFeedLazyPagingItems.loadState.refresh !is LoadState.Loading) {
            val keySelector = ItemKeySelector(28)
            val newsItemContent = composableLambdaInstance(
                668157432,
                true,
                PagingItemContent(onEvent, 2, activeFilter)
            )
            val itemCount = newsFeedLazyPagingItems.itemCount
            // Keys for each index come from the paging items through the selector built above. The
            // row body wraps the per-item content built with onEvent and activeFilter.
            val itemKey = PagingItemKey(newsFeedLazyPagingItems, 2, keySelector)
            lazyListScope.items(
                itemCount,
                itemKey,
                itemContent = composableLambdaInstance(
                    760472684,
                    true,
                    PagingItemContent(newsItemContent, 0, newsFeedLazyPagingItems)
                )
            )
        }
        // While nothing is loading, show the error of a failed load; otherwise show the loading item.
        val paging = newsFeedLazyPagingItems.loadState
        if (paging.refresh !is LoadState.Loading && paging.append !is LoadState.Loading && paging.prepend !is LoadState.Loading) {
            // Refresh errors are checked before append errors, so when both have failed only the
            // refresh message is shown. If neither has failed, no trailing item is added.
            if (newsFeedLazyPagingItems.loadState.refresh is LoadState.Error) {
                val errorMessage = newsFeedLazyPagingItems.loadState.refresh as LoadState.Error
                // A throwable without a message passes an empty string to NewsFeedError.
                val message = errorMessage.error.message ?: ""
                lazyListScope.item(content = composableLambdaInstance(2079777122, true, NewsFeedError(message, 3)))
            } else if (newsFeedLazyPagingItems.loadState.append is LoadState.Error) {
                val errorMessage = newsFeedLazyPagingItems.loadState.append as LoadState.Error
                val message = errorMessage.error.message ?: ""
                lazyListScope.item(content = composableLambdaInstance(2079777122, true, NewsFeedError(message, 3)))
            }
        } else {
            // EmptyState becomes the trailing item while refresh, append or prepend is Loading.
            // During a first refresh, the list therefore holds only the header and EmptyState.
            lazyListScope.item(content = EmptyState)
        }
    }
}
