/*
 * Holds the arguments for one of three Compose calls and replays them when invoked with a
 * Composer: a grid scroll-threshold tracker, a list scroll-threshold tracker, or a section title.
 * The scroll constructor takes its mode from the caller, and the title constructor always sets
 * mode 2. The incoming p2 is ignored in favour of the stored flags.
 */
package app.paging.content

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.AppUtils2
import app.matchui.MatchUiUtils

class ScrollThresholdContent : Function2<Composer, Int, Unit> {
    private val mode: Int
    private val target: Any
    // threshold in the scroll modes, changed flags in the title mode
    private val number: Int
    private val argument: Any
    // changed flags in the scroll modes, default flags in the title mode
    private val flags: Int

    /**
     * mode must match the concrete state: 0 for LazyGridState and 1 for LazyListState. Any other
     * value reaches the title branch, which fails when it casts the state to String.
     */
    constructor(
        scrollState: ScrollableState,
        threshold: Int,
        onThreshholdReached: Function1<*, *>,
        changed: Int,
        mode: Int,
    ) {
        this.mode = mode
        target = scrollState
        number = threshold
        argument = onThreshholdReached
        flags = changed
    }

    /**
     * Here number holds the changed flags and flags holds the defaults mask, so invoke ORs 1 into
     * number but passes flags on unchanged.
     */
    constructor(title: String, modifier: Modifier, changed: Int, defaults: Int) {
        mode = 2
        target = title
        argument = modifier
        number = changed
        flags = defaults
    }

    override fun invoke(p1: Composer, p2: Int) {
        // Grid threshold branch
        if (mode == 0) {
            MatchUiUtils.trackScroll(
                target as LazyGridState,
                number,
                argument as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1),
            )
            return
        }

        // List threshold branch
        if (mode == 1) {
            MatchUiUtils.trackScroll(
                target as LazyListState,
                number,
                argument as (Any?) -> Unit,
                p1,
                updateChangedFlags(flags or 1),
            )
            return
        }

        // Section title branch
        AppUtils2.SectionTitle(
            target as String,
            argument as Modifier,
            p1,
            updateChangedFlags(number or 1),
            flags,
        )
    }
}
