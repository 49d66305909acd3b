/*
 * Draws a painter through one of four image composables chosen by variant. Variants 0 to 2 accept
 * any Painter, while every other variant casts it to Coil's AsyncImagePainter and throws
 * ClassCastException for other painters.
 */
package app.ui.click

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.CategoryIcon
import app.ui.news.PlayerPhoto
import app.ui.team.HeaderImage
import app.ui.team.PlayerImage
import coil.compose.AsyncImagePainter

public class PainterImageContent(
    public val painter: Painter,
    public val changed: Int,
    public val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> CategoryIcon(painter)
            1 -> HeaderImage(painter)
            2 -> PlayerImage(painter)
            else -> PlayerPhoto(painter as AsyncImagePainter)
        }
    }
}
