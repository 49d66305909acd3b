/*
 * Wraps a single MatchItem call as a function of a Composer and an Int. The constructor captures
 * the loading state, the live ticker state, the expanded flag and the four match callbacks. Each
 * invocation forwards them unchanged to MatchItem.
 */
package app.matches.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.news.LiveMatchState
import app.news.LoadingState
import app.club.model.Match

internal class HeroSectionLambda(
    private val matchState: LoadingState,
    private val liveMatchState: LiveMatchState,
    private val expanded: Boolean,
    private val onMatchClicked: (Match, Int) -> Unit,
    private val onOpenSolvoLinClicked: (String) -> Unit,
    private val onStartMatchAnimation: () -> Unit,
    private val onMatchHeightMeasured: (Int) -> Unit,
    private val onMatchAnimationsFinished: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Only the captured values reach MatchItem. The composer and changed arguments of invoke
        // are not passed on.
        MatchItem(
                matchState = matchState,
                liveMatchState = liveMatchState,
                expanded = expanded,
                onMatchClicked = onMatchClicked,
                onOpenSolvoLinClicked = onOpenSolvoLinClicked,
                onStartMatchAnimation = onStartMatchAnimation,
                onMatchHeightMeasured = onMatchHeightMeasured,
                onMatchAnimationsFinished = onMatchAnimationsFinished,

        )
    }
}
