/*
 * Feeds a list of matches into a lazy list, one item per match, keyed by its unique id. Each item
 * is drawn by a MatchListItemContent that gets the same list and callbacks and picks its match by
 * index.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.club.model.GameWeekMatch
import app.club.model.Match

/** Adds one lazy list item per match. */
class MatchListContent(
    val matches: List<Match>,
    val config: GameWeekMatch?,
    val onNextMatchItemHeightMeasured: (Int) -> Unit,
    val onMatchReportClicked: (String) -> Unit,
    val onOpenMatchDetailClicked: (String, String) -> Unit,
    val onShowWebView: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Keys must be distinct across matches, since a lazy list rejects duplicate keys; a null
        // content type puts every item in one reuse pool.
        scope.items(
            count = matches.size,
            key = { index -> matches[index].getUniqueId() },
            contentType = { null },
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                MatchListItemContent(
                    matches,
                    config,
                    onNextMatchItemHeightMeasured,
                    onMatchReportClicked,
                    onOpenMatchDetailClicked,
                    onShowWebView
                )
            )
        )
    }
}
