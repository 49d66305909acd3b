/*
 * Builds the item content of the news list and hands everything to LazyListSection.show. Padding
 * comes from listState through ComposeSupport.paddingValues: top from d(), start and end resolved
 * as Ltr, and bottom fixed at 0. Four handlers are cached through composer.K and f0. Three of them
 * are rebuilt when their captured callbacks or title change; the StateUpdateLambda is created
 * once.
 */
package app.matches.ui

import app.news.FeedHeaderState
import app.news.FeedListState
import app.ui.common.StateUpdateLambda
import app.ui.effects.CombinedActionLambda
import app.ui.items.ItemEventLambda
import app.ui.links.TitledEventLambda
import app.ui.support.ComposeSupport

/**
 * Item content of the news list; remembers the callbacks handed to the list section.
 */
class ScrollableContentLambda(
    val listState: E.k0_2,
    val isRefreshing: Boolean,
    val showTopBar: Boolean,
    val itemCount: Int,
    val items: List<Any?>,
    val pagingState: FeedListState,
    val colors: Function0<Unit>,
    val onBackClick: FeedHeaderState,
    val elevation: Float,
    val onItemClick: Function1<Any?, Unit>,
    val title: String,
    val onRetryClick: Function0<Unit>,
    val onRefreshClick: Function0<Unit>,
    val onScrollEnd: Function1<Any?, Unit>,
    val contentPadding: T.W_2
) : Function3<F.c_2, T.q_2, Int, Unit> {
    override fun invoke(scope: F.c_2, composer: T.q_2, flags: Int) {
        // The body is skipped only when flags and 0x11 equals 16 and composer.A() is true; for
        // example, flags 17 always runs it.
        if ((flags and 0x11) == 16 && composer.A()) {
            composer.P()
        } else {
            // insetsModifier is derived from listState and passed as the last modifier argument to
            // LazyListSection.show.
            val insetsModifier = E.u0_2.a(listState)
            val top = ComposeSupport.paddingValues(listState, composer).d()
            val insetPadding = ComposeSupport.paddingValues(listState, composer)
            // Start and end are resolved with Ltr direction, whatever the real layout direction.
            val start = androidx.compose.foundation.layout.a.f(insetPadding, X0.j_2.Ltr)
            val end = androidx.compose.foundation.layout.a.e(ComposeSupport.paddingValues(listState, composer), X0.j_2.Ltr)
            // Keeps the horizontal and top insets, drops the bottom one.
            val itemPadding = E.a0_2(start, top, end, 0f)
            composer.V(-1110051905)
            val clickChanged = composer.g(onItemClick)
            var itemClickHandler = composer.K()
            val empty = T.m_2.a
            if (clickChanged || itemClickHandler === empty) {
                itemClickHandler = ItemEventLambda(2, onItemClick)
                composer.f0(itemClickHandler)
            }
            val onItemEvent = itemClickHandler as Function1<Any?, Unit>
            // changed comes from A.C_2.s, given the group key and onItemClick; the title check is
            // or-ed in, so a change to either rebuilds the titled handler.
            val changed = A.C_2.s(composer, false, -1110048865, onItemClick)
            val titleChanged = changed or composer.g(title)
            var titleHandler = composer.K()
            if (titleChanged || titleHandler === empty) {
                titleHandler = TitledEventLambda(1, onItemClick, title)
                composer.f0(titleHandler)
            }
            val onTitleEvent = titleHandler as Function2<Any?, Any?, Unit>
            composer.r(false)
            composer.V(-1110022829)
            var stateHandler = composer.K()
            // This slot has no change check, so the StateUpdateLambda built on the first run, with
            // that run's contentPadding, is kept on later runs.
            if (stateHandler === empty) {
                stateHandler = StateUpdateLambda(contentPadding, 3)
                composer.f0(stateHandler)
            }
            val onStateUpdate = stateHandler as Function1<Any?, Unit>
            composer.r(false)
            composer.V(-1110030246)
            // The checks are joined with the non-short-circuit or, so both checks run every time.
            val retryChanged = composer.g(onRetryClick) or composer.g(onItemClick)
            var retryHandler = composer.K()
            if (retryChanged || retryHandler === empty) {
                retryHandler = CombinedActionLambda(onRetryClick, onItemClick, 1)
                composer.f0(retryHandler)
            }
            val onRetry = retryHandler as Function0<Unit>
            composer.r(false)
            // The trailing 0 and 48 are constant int arguments; every other argument comes from
            // the constructor or is built above.
            LazyListSection.show(
                isRefreshing,
                showTopBar,
                itemCount,
                items,
                pagingState,
                colors,
                onBackClick,
                elevation,
                itemPadding,
                onItemEvent,
                onTitleEvent,
                onStateUpdate,
                onRetry,
                onRefreshClick,
                onScrollEnd,
                insetsModifier,
                composer,
                0,
                48
            )
        }
    }
}
