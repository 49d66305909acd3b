/*
 * Captures every argument of NewsFeedListContent and calls it again, with the given Composer,
 * whenever the object is invoked as a composable function.
 */
package app.matches.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import app.feed.NewsFeedListContent
import app.news.LiveMatchState
import app.news.LoadingState

internal class NewsFeedContent(
    private val newsFeedLazyPagingItems: LazyPagingItems<Any>,
    private val selectedTab: Int,
    private val tabs: List<Any?>,
    private val matchState: LoadingState,
    private val liveMatchState: LiveMatchState,
    private val matchHeight: Float,
    private val onEvent: (Any?) -> Unit,
    private val onServicesClicked: () -> Unit,
    private val isLive: Boolean,
    private val isMatchLive: Boolean,
    private val onMatchAnimationFinished: () -> Unit,
    private val onStartMatchAnimation: () -> Unit,
    private val onMatchHeightMeasured: (Any?) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int
) : (Composer, Int) -> Unit {

    /**
     * The p2 argument is ignored, and both flag words come from the values captured at
     * construction.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flag word gets its lowest bit set. changedFlags1 passes through
        // updateChangedFlags unchanged, and both are passed as the last two arguments.
        val changed = updateChangedFlags(changedFlags or 1)
        val changed1 = updateChangedFlags(changedFlags1)
        NewsFeedListContent(
            newsFeedLazyPagingItems,
            selectedTab,
            tabs,
            matchState,
            liveMatchState,
            matchHeight,
            onEvent,
            onServicesClicked,
            isLive,
            isMatchLive,
            onMatchAnimationFinished,
            onStartMatchAnimation,
            onMatchHeightMeasured,
            p1,
            changed,
            changed1
        )
    }
}
