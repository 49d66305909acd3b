/*
 * Draws the composable's own content first, then draws a rectangle over it with a brush from
 * j0_2.a0 using BlendMode.DstIn. This keeps the content only as far as the brush's alpha allows,
 * so fully transparent gradient colours hide it.
 */
package app.matches.ui

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.j0_2

class GradientDrawer(
    val gradientStartY: Dp,
    val gradientEndY: Dp,
    val gradientColors: List<Color>,
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(p1: ContentDrawScope) {
        p1.drawContent()
        val startY = with(p1) { gradientStartY.toPx() }
        // The second Dp is a length added to the first, not an absolute position. For example,
        // 16.dp and 34.dp give a gradient from 16dp to 50dp, converted to pixels.
        val endY = with(p1) { gradientEndY.toPx() } + startY
        val brush = j0_2.a0(
            gradientColors,
            startY,
            endY,
            8,
        )
        // Masks the drawn content with the gradient.
        p1.drawRect(
            brush,
            blendMode = BlendMode.DstIn,
        )
    }
}
