/*
 * Sends a TrackScreen action when the state is an item list whose id differs from the last one
 * tracked, storing that id in shared mutable state.
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import screen.ItemListContent
import app.content.state.ScreenState
import app.content.state.TrackScreen

/** Reports a screen view whenever the shown item list changes. */
class PageNameEffect(
    val state: ScreenState,
    val onAction: (Any) -> Unit,
    val screenId: String,
    val screenName: String,
    val trackedPageName: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pageName = (state as? ItemListContent)?.itemListId
        // A null id, or one equal to the stored value, sends nothing, so repeated runs report a
        // page only once in a row.
        if (pageName != null && trackedPageName.value != pageName) {
            trackedPageName.value = pageName
            onAction.invoke(TrackScreen(screenId, screenName, trackedPageName.value))
        }
    }
}
