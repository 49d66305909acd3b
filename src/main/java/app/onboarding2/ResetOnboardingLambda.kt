/*
 * Coroutine body, passed to withContext by SkipRouteLambda, that calls reset on the onboarding
 * store.
 */
package app.onboarding2

import kotlinx.coroutines.CoroutineScope

class ResetOnboardingLambda(
    private val store: OnboardingStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.reset()
    }
}
