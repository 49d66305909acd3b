/*
 * Defers a call to ComparisonBars.drawSplitBar: the start point, colors, modifier and changed mask
 * are captured at construction and replayed unchanged on each invoke.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Lambda for rendering split bar
 */
class ColorsLambda(val startX: Float, val startY: Float, val colors: ComparisonColors, val modifier: Modifier, val changed: Int): (Composer, Int) -> Unit {
    /**
     * The incoming flags argument is ignored; only the captured mask is used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ComparisonBars.drawSplitBar(startX, startY, colors, modifier, composer, updateChangedFlags(changed or 1))
    }
}
