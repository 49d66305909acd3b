/*
 * Holds one match and a modifier, and when invoked renders either the match time info or the score
 * header, chosen by switchId.
 */
package app.matches.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.club.model.Match

internal class MatchContentLambda(
    private val match: Match,
    private val modifier: Modifier,
    private val changed: Int,
    private val switchId: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            // Only 0, 1 and 2 show the time info; any other value, such as 3 or -1, falls to the
            // score header.
            0, 1, 2 ->
                    MatchTimeInfo(match = match, modifier = modifier)

            else ->
                    MatchScoreHeader(
                            match = match,
                            modifier = modifier
                    )
        }
    }
}
