/*
 * Recomposes ScreenContent when variant is 0 and ScreenRoot otherwise, passing along the state and
 * the event handler.
 */
package app.match

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.state.ScreenState
import screens.ScreenContent
import screens.ScreenRoot

/** Recomposes the screen content (variant 0) or the screen root (any other variant). */
class ScreenEventWrapper(
    val state: ScreenState,
    val onEvent: (Any) -> Unit,
    val changedFlags: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // The captured flags, with bit 0 set, go through updateChangedFlags; the flags passed
            // to invoke are not used.
            0 -> ScreenContent(state, onEvent, composer, updateChangedFlags(changedFlags or 1))
            else -> ScreenRoot(state, onEvent, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
