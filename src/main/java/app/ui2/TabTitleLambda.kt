/*
 * Holds every argument of a MatchComponents.TabItem call, so the composer can run that call again
 * on its own; each invoke replays the stored values with the given Composer.
 */
package app.ui2

import app.filter.Modifier
import app.ui.lambdas.ComposeLambda2
import app.ui.lambdas.ClickCallback
import ui.compose.ComposeRuntime
import ui.compose.Composer

class TabTitleLambda(
    private val previousIsSelected: Boolean,
    private val tabTitle: String,
    private val tabModifier: Modifier,
    private val interactionSource: TabState,
    private val backgroundModifier: ComposeLambda2,
    private val onClickLabel: ClickCallback,
    private val changed: Int,
    private val defaults: Int
) : ComposeLambda2 {
    /**
     * contentDescription is only the second parameter's name; its value is not read here.
     */
    override fun invoke(composer: Composer, contentDescription: Int) {
        // The stored changed flags get their low bit set before updateChangedFlags derives the
        // flags for the replay.
        MatchComponents.TabItem(
            previousIsSelected,
            tabTitle,
            tabModifier,
            interactionSource,
            backgroundModifier,
            onClickLabel,
            composer,
            ComposeRuntime.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
