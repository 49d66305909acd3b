/*
 * Suspending callable that builds a StatsFlow over the grid listState, read through a
 * GridStateReader, and passes it state kind 1, the shared visitedPlayerCounts map and columns. It
 * then forwards each collected Int to updateStats.
 */
package app.paging.content

import kotlinx.coroutines.CoroutineScope
import scrollstate.GridStateReader

class PlayerStatsLambda(
    val listState: G.B_2,
    val visitedPlayerCounts: MutableMap<Int, Int>,
    val columns: Int,
    val updateStats: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Wd.l0_2.k(
            StatsFlow(T.d_2.X(GridStateReader(1, listState)), visitedPlayerCounts, listState, columns, 1)
        )
            .collect { updateStats(it) }
    }
}
