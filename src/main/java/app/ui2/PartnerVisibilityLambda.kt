/*
 * Holds every argument for PartnerComponents.showPartners: index, count, modifier, the Y_2 state,
 * vertical alignment value, visibility callback and flags. Each invoke forwards them, with the
 * supplied Composer, so the same partner display can be composed again on demand.
 */
package app.ui2

import E.Y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.partner.PartnerComponents

class PartnerVisibilityLambda(
    private val partnerIndex: Int,
    private val partnerCount: Int,
    private val modifier: Modifier,
    private val lazyListState: Y_2,
    private val verticalAlignment: Float,
    private val onPartnerGetVisible: (Any?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val partnerIndex = partnerIndex
        val partnerCount = partnerCount
        val modifier = modifier
        val lazyListState = lazyListState
        val verticalAlignment = verticalAlignment
        val onPartnerGetVisible = onPartnerGetVisible
        // As in the countdown wrapper, bit 1 is forced on and the result goes through
        // updateChangedFlags; the invoke parameter changed is ignored.
        val changedFlags = changedFlags or 1
        val updatedFlags = updateChangedFlags(changedFlags)
        val default = defaultFlags
        PartnerComponents.showPartners(
            partnerIndex,
            partnerCount,
            modifier,
            lazyListState,
            verticalAlignment,
            onPartnerGetVisible,
            composer,
            updatedFlags,
            default
        )
    }
}
