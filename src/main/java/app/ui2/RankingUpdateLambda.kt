/*
 * Replays either RankingCard.RankingCard or RankingViewsKt.RankingSection with a captured Ranking
 * and Modifier, choosing the target by kind on each invocation.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.club.model.Ranking
import app.view.RankingViewsKt

class RankingUpdateLambda(val ranking: Ranking, val modifier: Modifier, val changed: Int, val kind: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 0 draws the card; any other kind, such as 1 or -1, draws the section.
        when (kind) {
            0 -> RankingCard.RankingCard(ranking, modifier, composer, updateChangedFlags(changed or 1))
            else -> RankingViewsKt.RankingSection(ranking, modifier, composer, updateChangedFlags(changed or 1))
        }
    }
}
