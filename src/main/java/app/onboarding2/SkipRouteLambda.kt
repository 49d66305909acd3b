/*
 * Resets the onboarding store. When skipCtx is EmptyCoroutineContext it calls reset directly;
 * otherwise it switches to skipCtx through withContext with ResetOnboardingLambda. Both paths
 * suspend until the reset finishes.
 */
package app.onboarding2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SkipRouteLambda(
    private val skipCtx: CoroutineContext,
    private val store: OnboardingStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an explicit context the reset runs in the current one.
        if (skipCtx == EmptyCoroutineContext) {
            store.reset()
        } else {
            withContext(skipCtx, ResetOnboardingLambda(store))
        }
    }
}
