/*
 * Works as a DisposableEffect body tied to a lifecycle owner. Each invocation wraps the seven
 * supplied actions in a new RankingLifecycleObserver and registers it on the owner's lifecycle. It
 * returns a dispose result that unregisters that same observer.
 */
package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class RankingLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val onCreateAction: () -> Unit,
    private val onStartAction: () -> Unit,
    private val onResumeAction: () -> Unit,
    private val onPauseAction: () -> Unit,
    private val onStopAction: () -> Unit,
    private val onDestroyAction: () -> Unit,
    private val onDisposeAction: () -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = RankingLifecycleObserver(
            onCreate = onCreateAction,
            onStart = onStartAction,
            onResume = onResumeAction,
            onPause = onPauseAction,
            onStop = onStopAction,
            onDestroy = onDestroyAction,
            onDispose = onDisposeAction
        )

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Removing the observer here stops lifecycle events reaching it after the effect leaves
        // composition or restarts; onDisposeAction is only handed to the observer, not run here.
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
