/*
 * Holds every argument of a showHighlightedSurface call, so the composer can run that call again
 * on its own; each invoke replays the stored values with the given Composer and does not read p2.
 */
package app.ui2

import app.filter.Modifier
import app.ui.lambdas.ComposeLambda2
import app.ui.lambdas.ComposeLambda3
import app.ui.lambdas.SlotContent
import ui.compose.ComposeRuntime
import ui.compose.Composer

class ScaffoldContentLambda(
    private val value: Int,
    private val modifier: Modifier,
    private val state: ScaffoldState,
    private val state2: ComposeLambda3,
    private val content: ComposeLambda2,
    private val content2: SlotContent,
    private val changed: Int,
    private val defaults: Int
) : ComposeLambda2 {
    override fun invoke(p1: Composer, p2: Int) {
        // Or-ing in 1 sets the low change bit before updateChangedFlags derives the flags for the
        // replay.
        showHighlightedSurface(
            value,
            modifier,
            state,
            state2,
            content,
            content2,
            p1,
            ComposeRuntime.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
