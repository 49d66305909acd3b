package app.paging.content

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

/**
 * Behaviour is chosen by kind. The casts assume the state and argument types of that kind, and a
 * mismatch throws ClassCastException.
 */
class StateUpdateCallback(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            // stores the measured size
            0 -> state.value = (value as LayoutCoordinates).size
            // shows the player biography sheet
            1 -> state.value = value
            // adds a space to the header text while it still fits its width
            2 -> if (!(value as TextLayoutResult).didOverflowWidth) {
                // Appends in place, one space for each layout pass that fits.
                state.value = (state.value as StringBuilder).append(" ")
            }
            // shows the live ticker sheet
            3 -> state.value = value
            // content is drawn only once it is ready
            4 -> if (state.value as Boolean) {
                (value as ContentDrawScope).drawContent()
            }
            // visible while in the composition
            5 -> {
                state.value = true
                // Only kind 5 returns a dispose result; it resets the flag when the effect leaves.
                return (value as DisposableEffectScope).onDispose { state.value = false }
            }
            // drops the spacing when the text takes two lines
            else -> if ((value as TextLayoutResult).lineCount == 2) {
                // Exactly two lines; three or more keep the spacing.
                state.value = 0.dp
            }
        }
        return Unit
    }
}
