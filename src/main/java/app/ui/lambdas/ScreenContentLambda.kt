/*
 * Restart callback that re-invokes one of three composables, chosen by variant, with the stored
 * target, flag and changed flags. Variant 0 calls StateDefaults.ScreenSlot with target as a
 * ComposableLambda. Variant 1 calls RankingAdvancementImage with an Advancement, and any other
 * value calls TagList with a List.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.club.model.Advancement
import app.ranking.TagList
import app.ui2.RankingAdvancementImage

class ScreenContentLambda(
    val target: Any?,
    val flag: Boolean,
    val changedFlags: Int,
    // Selects which composable this restart lambda re-invokes.
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * This constructor always sets variant 0, so slot is what ScreenSlot receives.
     */
    constructor(flag: Boolean, slot: ComposableLambda, changedFlags: Int) : this(slot, flag, changedFlags, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // changedFlags or 1 sets the lowest bit before updateChangedFlags, and invoke's own
            // changed argument is not used.
            0 -> StateDefaults.ScreenSlot(flag, target as ComposableLambda, composer, updateChangedFlags(changedFlags or 1))
            1 -> RankingAdvancementImage(target as Advancement, flag, composer, updateChangedFlags(changedFlags or 1))
            else -> TagList(target as List<*>, flag, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
