package app.paging.content

import androidx.compose.foundation.lazy.LazyListState

/**
 * The result type depends on mode (Int or Boolean), so callers must cast to the type of the mode
 * they use.
 */
class LazyListStateReader(
    private val state: LazyListState,
    private val mode: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            // scroll offset of the first visible item
            0 -> state.firstVisibleItemScrollOffset
            // scrolled away from the start of the first item
            1 -> state.firstVisibleItemScrollOffset > 0
            // current index
            2 -> state.firstVisibleItemIndex
            // end item index
            3 -> {
                // Last visible index is the first index plus the visible count minus 1, e.g. 5 + 4
                // − 1 = 8. With nothing visible it is 0.
                if (state.layoutInfo.visibleItemsInfo.isNotEmpty()) state.firstVisibleItemIndex + state.layoutInfo.visibleItemsInfo.size - 1 else 0
            }

            // viewport height
            else -> state.layoutInfo.viewportSize.height
        }
    }
}
