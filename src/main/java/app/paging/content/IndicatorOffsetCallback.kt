/*
 * Turns an animated Dp state into a horizontal pixel offset for offset lambdas; every kind gives
 * the state's value rounded to pixels, with zero vertical offset.
 */
package app.paging.content

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class IndicatorOffsetCallback(
    private val offsetState: State<Dp>,
    private val kind: Int,
) : (Density) -> IntOffset {

    /**
     * At density 2, 10.4 dp becomes 20.8 px and rounds to 21.
     */
    override fun invoke(density: Density): IntOffset = with(density) {
        when (kind) {
            // tab indicator
            0 -> IntOffset(offsetState.value.roundToPx(), 0)
            // home team image
            1 -> IntOffset(offsetState.value.roundToPx(), 0)
            // away team image
            else -> IntOffset(offsetState.value.roundToPx(), 0)
        }
    }
}
