/*
 * Suspending callable that builds a StatsFlow over a ListStateReader with state kind 0 and the
 * shared map, then forwards each collected Int to updateStats.
 */
package app.paging.content

import kotlinx.coroutines.CoroutineScope

class StatsLoadLambda(
    val listState: F.C_2,
    val visitedPlayerCounts: MutableMap<Int, Int>,
    val columns: Int,
    val updateStats: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Wd.l0_2.k(
            StatsFlow(T.d_2.X(ListStateReader(listState, 0)), visitedPlayerCounts, listState, columns, 0)
        )
            .collect { updateStats(it) }
    }
}
