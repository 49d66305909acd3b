/*
 * Captures every argument of ComparisonBars.drawComparison, including both sides' values and
 * texts, and replays them in the same order on each invoke.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class StatsTitleLambda(val title: String, val homeValue: Float, val awayValue: Float, val homeStatsText: String, val awayStatsText: String, val enabled: Boolean, val colors: ComparisonColors, val modifier: Modifier, val changed: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The mask passed on always has bit 0 set, whatever flags invoke receives.
        ComparisonBars.drawComparison(title, homeValue, awayValue, homeStatsText, awayStatsText, enabled, colors, modifier, composer, updateChangedFlags(changed or 1))
    }
}
