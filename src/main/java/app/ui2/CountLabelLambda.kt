/*
 * Captures the arguments of RankingViewsKt.LabeledStat so that a stat card's count and label can
 * be drawn later by any invocation that supplies a composer.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.view.RankingViewsKt

/**
 * Lambda for rendering stat card content (count and label)
 */
class CountLabelLambda(val count: String, val label: String, val startOffset: Long, val endOffset: Long, val modifier: Modifier, val changed: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 of the captured mask before updateChangedFlags; the invoke flags are never
        // read.
        RankingViewsKt.LabeledStat(count, label, startOffset, endOffset, modifier, composer, updateChangedFlags(changed or 1))
    }
}
