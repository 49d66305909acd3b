/*
 * Wraps a PageIndicator call with fixed arguments so that Compose can re-run it.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.matchui.MatchUiUtils

class ScreenStateLambda(
    private val state: PageIndicatorState,
    private val modifier: Modifier,
    private val firstLong: Long,
    private val secondLong: Long,
    private val firstFloat: Float,
    private val secondFloat: Float,
    private val thirdFloat: Float,
    private val fourthFloat: Float,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Passes all eight stored values in their declared order and ignores the changed argument. It
     * uses the stored changedFlags with the lowest bit set, so 0 becomes 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MatchUiUtils.PageIndicator(
            state,
            modifier,
            firstLong,
            secondLong,
            firstFloat,
            secondFloat,
            thirdFloat,
            fourthFloat,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
