/*
 * Replays one of two ranking composables with a captured Ranking, choosing the target by kind.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.club.model.Ranking
import app.view.RankingViewsKt

class RankingRetryLambda(val ranking: Ranking, val changed: Int, val kind: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 0 selects RankingCard.RankingDetails; every other value, negatives included,
        // selects RankingViewsKt.RankingStats.
        when (kind) {
            0 -> RankingCard.RankingDetails(ranking, composer, updateChangedFlags(changed or 1))
            else -> RankingViewsKt.RankingStats(ranking, composer, updateChangedFlags(changed or 1))
        }
    }
}
