/*
 * Wraps a clickable composable as a function of composer and changed bits, and the stored variant
 * chooses which of seven renderers runs. Every branch passes the same onClick, composer and
 * modifier, plus changedFlags with bit 0 forced on and run through T.d_2.a0.
 */
package app.match.ui

import app.common.ui.ComposableStubs
import app.util2.AppHelpers
import app.match.ui3.ComposableUtils
import app.matchcenter.ui.MatchUiUtils

class ClickableContent(
    val modifier: f0.o_2?,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val variant: Int,
) : (T.q_2?, Int) -> Unit {

    /**
     * Defaults variant to 6, which no branch names, so this form always renders
     * ComposableStubs.ActionRow.
     */
    constructor(onClick: () -> Unit, modifier: f0.o_2?, changedFlags: Int) : this(modifier, onClick, changedFlags, 6)

    override fun invoke(composer: T.q_2?, changed: Int) {
        when (variant) {
            0 -> ComposableUtils.renderWarningIcon(T.d_2.a0(changedFlags or 1), onClick, composer, modifier)
            1 -> ComposableUtils.renderInfoIcon(T.d_2.a0(changedFlags or 1), onClick, composer, modifier)
            2 -> com.bumptech.glide.c_2.e(T.d_2.a0(changedFlags or 1), onClick, composer, modifier)
            3 -> com.bumptech.glide.c_2.b(T.d_2.a0(changedFlags or 1), onClick, composer, modifier)
            4 -> AppHelpers.ApplyFilterButton(T.d_2.a0(changedFlags or 1), onClick, composer, modifier)
            5 -> MatchUiUtils.TextButton(T.d_2.a0(changedFlags or 1), onClick, composer, modifier)
            else -> ComposableStubs.ActionRow(T.d_2.a0(changedFlags or 1), onClick, composer, modifier)
        }
    }
}
