/*
 * Decodes screen arguments from saved state into a ChartState once at construction, and turns the
 * close event into a back navigation.
 */
package shorts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.NavigationQueue
import navtype.ShortsNavTypes

class ShortsViewModel(
    val navigator: NavigationQueue,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // The args are stored as serialized bytes in the saved state
    private val args: ShortsScreenArgs? = savedStateHandle.get<ByteArray>("args")?.let {
        ShortsNavTypes.shortsScreenArgsNavType.fromByteArray(it)
    }

    /**
     * With no "args" bytes, state falls back to LiveMatchState; as a val it never changes
     * afterward.
     */
    val state: ChartState = args?.let {
        Content(videoIndexToStart = it.clickedVideoIndex, videos = it.videos)
    } ?: LiveMatchState

    fun onEvent(event: ShortsEvent) {
        when (event) {
            ShortsEvent.Close -> navigator.navigateBack()
        }
    }
}
