package app.news

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Coroutine loop responsible for periodic refresh.
 *
 * Refreshes the view model's state every 60 seconds while the scope is active.
 */
internal class RefreshLoop(
    private val viewModel: NewsViewModel,
) {

    /**
     * Runs the refresh loop until [scope] is no longer active.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The first refresh runs at once; cancelling the scope also ends a pending delay.
        while (scope.isActive) {
            viewModel.uiState.refresh()
            delay(60_000L)
        }
    }
}
