/*
 * Replays a titled comparison bar from a captured title, size, enabled flag, modifier and colors,
 * drawing one of two ComparisonBars variants chosen by kind.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Lambda for rendering simple comparison row
 */
class TitleLambda(val title: String, val width: Float, val height: Float, val enabled: Boolean, val modifier: Modifier, val colors: ComparisonColors, val changed: Int, val kind: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 0 draws the percent comparison. The early return stops it from also drawing
        // the titled bar.
        if (kind == 0) {
            ComparisonBars.drawPercentComparison(title, width, height, enabled, modifier, colors, composer, updateChangedFlags(changed or 1))
            return
        }
        // Any kind other than 0, negatives included, reaches this call.
        ComparisonBars.drawTitledBar(title, width, height, enabled, modifier, colors, composer, updateChangedFlags(changed or 1))
    }
}
