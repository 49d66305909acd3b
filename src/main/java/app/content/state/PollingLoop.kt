package app.content.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the match plan once a minute while a live match is pending.
internal suspend fun CoroutineScope.pollingLoop(viewModel: MatchPlanViewModel) {
    // The condition is checked before each refresh, so the first refresh runs immediately. The
    // loop ends once pendingKey is cleared.
    while (isActive && viewModel.pendingKey != null) {
        viewModel.matchPlan.refresh()
        // 60_000 ms is one minute between refreshes.
        delay(60_000)
    }
}
