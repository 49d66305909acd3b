/*
 * Paints an endlessly turning sweep gradient behind a composable's content and its shape-filled
 * background. An infinite transition animates an angle. The draw step rotates the canvas by that
 * angle, fills a circle with the gradient using SrcIn blending, and then draws the rest of the
 * modifier chain, which holds the background and the content.
 */
package app.paging.content

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.rotate

fun Modifier.animatedBorder(
    startValue: Float,
    endValue: Float,
    durationMillis: Int,
    easing: Easing,
    colors: List<Color>,
    borderColor: Color,
    borderShape: Shape,
): Modifier = composed {
    val infiniteTransition =
        rememberInfiniteTransition(label = "infiniteBorderAnimationTransition")

    // Runs from startValue to endValue, then jumps back and repeats: 0 to 360 over 3000 ms gives
    // one full turn every three seconds.
    val angleAnimation by infiniteTransition.animateFloat(
        initialValue = startValue,
        targetValue = endValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = easing
            ),
        ),
        label = "angleAnimation",
    )

    val borderGradient = Brush.sweepGradient(colors = colors)

    this
        .drawWithContent {
            // the sweep gradient turns with the animated angle
            rotate(angleAnimation) {
                // A radius of the full width reaches every corner of a square: a 100 px box has
                // its corners about 71 px from the centre.
                drawCircle(
                    brush = borderGradient,
                    radius = size.width,
                    blendMode = BlendMode.SrcIn
                )
            }
            drawContent()
        }
        .background(
            color = borderColor,
            shape = borderShape
        )
}
