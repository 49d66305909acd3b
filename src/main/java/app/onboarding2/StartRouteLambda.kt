/*
 * Starts the onboarding flow on the store. When startCtx is EmptyCoroutineContext it calls
 * startFlow directly. Otherwise it calls it inside withContext(startCtx), which suspends until
 * startFlow returns and then resumes in the caller's context.
 */
package app.onboarding2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StartRouteLambda(
    private val startCtx: CoroutineContext,
    private val store: OnboardingStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an explicit context the flow is started in the current one.
        if (startCtx == EmptyCoroutineContext) {
            store.startFlow()
        } else {
            withContext(startCtx) {
                store.startFlow()
            }
        }
    }
}
