/*
 * Draws the content first and then a full-size gradient rectangle on top of it.
 */
package app.ui.click

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

public class ScrimDrawer(
    public val color: Color,
    public val variant: Int,
) : ContentDrawScope.() -> Unit {

    override fun invoke(scope: ContentDrawScope): Unit = with(receiver = scope) {
        drawContent()
        // Vertical fade from transparent into the given color, drawn over the content.
        when (variant) {
            // Before its first stop the gradient holds that stop's color. Variant 0 therefore
            // leaves the top 20% of the height clear, and any other variant the top 30%, and both
            // then fade to the full color at the bottom.
            0 -> drawRect(Brush.verticalGradient(0.2F to Color.Transparent, 1.0F to color))
            else -> drawRect(Brush.verticalGradient(0.3F to Color.Transparent, 1.0F to color))
        }
    }
}
