/*
 * Draws a 24 dp circular icon badge as a RowScope slot body, and skips drawing when Compose
 * reports it can.
 */
package app.dispatch2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layouts.MatchLayouts
import app.ui.lambdas.AppThemeTokens

object PrimaryTextButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer is skipping. For
        // example, p3 = 0x11 always redraws.
        if ((p3 and 0x11) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // background comes before padding, so the circle fills the whole 24 dp and only the
            // icon is inset by the small spacing.
            val modifier = Modifier
                .size(24.dp)
                .background(p2.consume(AppThemeTokens.LocalColors).primary.tints.light, CircleShape)
                .padding(p2.consume(AppThemeTokens.LocalDimensions).spacing.small)
            Icon(
                MatchLayouts.loadPainter(2131231008, p2, 0),
                null,
                modifier,
            )
        }
    }
}
