/*
 * Calls the live-match repository's onAppStarted every 60 seconds for as long as the given scope
 * stays active.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LiveMatchPollLambda(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            viewModel.liveMatchRepository.onAppStarted()
            delay(60000L)
        }
    }
}
