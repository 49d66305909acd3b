package app.match

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to the given item once a scroll has been requested. */
class ScrollToTabEffect(
    val tabState: LazyListState,
    val index: Int,
    val itemIndexState: MutableState<Boolean>,
    val scrollState: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs only once a scroll has been requested.
        if (!itemIndexState.value) {
            return
        }
        tabState.animateScrollToItem(index, scrollState.intValue)
        // Cleared only after the animation returns, so a cancelled scroll leaves the request
        // pending.
        itemIndexState.value = false
    }
}
