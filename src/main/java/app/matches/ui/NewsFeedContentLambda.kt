/*
 * Holds every argument of UiUtils.showNewsContent so that invoking it with a composer repeats that
 * call.
 */
package app.matches.ui

import androidx.paging.compose.LazyPagingItems
import app.news.LiveScreenState
import app.ui.util2.UiUtils

/**
 * Restarts the news content with the captured arguments.
 */
class NewsFeedContentLambda(
    val state: LiveScreenState,
    val newsFeedLazyPagingItems: LazyPagingItems<*>,
    val contentHeight: Float,
    val onEvent: Function1<Any?, Unit>,
    val showBanner: Boolean,
    val showBottomBar: Boolean,
    val onMatchAnimationFinished: Function0<Unit>,
    val onStartMatchAnimation: Function0<Unit>,
    val onMatchHeightMeasured: Function1<Any?, Unit>,
    val changedFlags: Int
) : Function2<T.q_2, Int, Unit> {
    override fun invoke(composer: T.q_2, flags: Int) {
        // changedFlags or 0x1 forces bit 0 on before T.d_2.a0 receives it: 6 becomes 7, and 7
        // stays 7.
        UiUtils.showNewsContent(
            state,
            newsFeedLazyPagingItems,
            contentHeight,
            onEvent,
            showBanner,
            showBottomBar,
            onMatchAnimationFinished,
            onStartMatchAnimation,
            onMatchHeightMeasured,
            composer,
            T.d_2.a0(changedFlags or 0x1)
        )
    }
}
