/*
 * One callback class serves several Compose hooks, with the branch chosen by kind. Kinds 0 and 1
 * store a layout's height. Kind 2 draws the content and then a gradient overlay based on the
 * stored height. Any other kind stores half a text layout's height. The input must match its
 * kind's cast, or a ClassCastException is thrown.
 */
package app.ui.screen2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class SizeSink(
    private val height: MutableIntState,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> height.intValue = (input as LayoutCoordinates).size.height
            1 -> height.intValue = (input as LayoutCoordinates).size.height
            2 -> {
                val drawScope = input as ContentDrawScope
                drawScope.drawContent()
                // Gradient overlay that starts at 90% of the stored height.
                drawScope.drawRect(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color(0xFF000F1E)),
                        startY = height.intValue * 0.9f,
                    )
                )
            }
            else -> height.intValue = (input as TextLayoutResult).size.height / 2
        }
    }
}
