/*
 * Captures one match with its live ticker state, expanded flag and three no-argument callbacks,
 * and on each invocation renders MatchItem for that match.
 */
package app.matches.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.news.LiveMatchState
import app.club.model.Match

internal class MatchLambda(
    private val match: Match,
    private val liveMatchState: LiveMatchState,
    private val expanded: Boolean,
    private val onMatchClicked: () -> Unit,
    private val onOpenSolvoLinClicked: () -> Unit,
    private val onMatchAnimationsFinished: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // This call passes a concrete Match instead of a loading state and has no start or
        // height-measured callbacks, so clicks reach the caller without arguments.
        MatchItem(
                match = match,
                liveMatchState = liveMatchState,
                expanded = expanded,
                onMatchClicked = onMatchClicked,
                onOpenSolvoLinClicked = onOpenSolvoLinClicked,
                onMatchAnimationsFinished = onMatchAnimationsFinished
        )
    }
}
