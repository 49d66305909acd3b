package app.paging.content

import kotlinx.coroutines.flow.FlowCollector

class StatsCollector(
    val statsEmitter: FlowCollector<Int>,
    val visitedPlayerCounts: MutableMap<Int, Int>,
    val listState: B.w0_2,
    val columns: Int,
    val stateKind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Number).toInt()
        // stateKind 0 reads the position of a list state, any other value that of a grid state
        val layout = if (stateKind == 0) (listState as F.C_2).B else (listState as G.B_2).z
        val lastIndexValue = layout.b.l()
        val totalItems = layout.c.l()
        // The count is stored under the current index, and only entries with keys up to that index
        // are summed. For example, {0:4, 5:6} at index 5 with columns 2 gives 5.
        visitedPlayerCounts[lastIndexValue] = totalItems
        val visitedPlayersValue =
            visitedPlayerCounts.filterKeys { it <= layout.b.l() }.values.sum()
        // Integer division truncates, and columns of 0 throws ArithmeticException.
        statsEmitter.emit(visitedPlayersValue / columns)
    }
}
