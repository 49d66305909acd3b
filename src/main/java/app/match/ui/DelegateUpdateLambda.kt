package app.match.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Kinds 0 to 2 write delegateState; any other kind draws. Drawing reads the height that kind 2
 * stored, so both must share one state.
 */
class DelegateUpdateLambda(
    private val delegateState: MutableIntState,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Selected lineup team index
                delegateState.intValue = value as Int
            }
            1 -> {
                // Measured height of the next match item
                delegateState.intValue = value as Int
            }
            2 -> {
                // Image height in px taken from the laid out coordinates
                delegateState.intValue = (value as LayoutCoordinates).size.height
            }
            else -> {
                // Draws the content, then two gradient overlays starting at half the image height
                val drawScope = value as ContentDrawScope
                // Content is drawn first so both gradient rects paint over it.
                drawScope.drawContent()
                // Float division keeps odd heights exact. For example, a 400 px image gives 200f,
                // and 401 px gives 200.5f, so both gradients begin half way down.
                val halfHeight = delegateState.intValue / 2.0f
                drawScope.drawRect(
                    brush = Brush.verticalGradient(
                        0.07f to Color.Transparent,
                        0.62f to Color(0xFF811D39),
                        startY = halfHeight
                    )
                )
                drawScope.drawRect(
                    brush = Brush.linearGradient(
                        0.5f to Color.Transparent,
                        1.0f to Color(0xFFDD0741),
                        start = Offset.Zero.copy(y = halfHeight)
                    )
                )
            }
        }
    }
}
