package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.m_2
import app.permission.ConsentAcceptAll
import app.view.RegistryListener
import app.view.ViewRegistry

/**
 * Fields are untyped and cast per branch. Type 0 emits a consent event; any other type keeps a
 * RegistryListener in step with the lifecycle.
 */
class EventObserver(
    private val registry: Any,
    private val previousState: Any,
    private val listener: Any,
    private val type: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                val isPermissionRequestCalled = previousState as MutableState<Boolean>
                val onEvent = listener as (Any) -> Unit
                // Emits ConsentAcceptAll only on the configured event, and only once a permission
                // request has been made.
                if (event == registry as Lifecycle.Event && isPermissionRequestCalled.value) {
                    onEvent.invoke(ConsentAcceptAll)
                }
            }
            else -> {
                val viewRegistry = registry as ViewRegistry
                val targetState = previousState as Lifecycle.State
                val requiredState = m_2.c(targetState)
                val executor = viewRegistry.runnable
                val activeListeners = viewRegistry.observers

                val componentListener = listener as RegistryListener
                // The listener is added before executor runs, so the run already sees it.
                if (event == requiredState) {
                    activeListeners.add(componentListener)
                    executor.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    viewRegistry.unregister(componentListener)
                } else if (event == m_2.a(targetState)) {
                    // The listener is removed before executor runs, so the run sees the smaller
                    // set.
                    activeListeners.remove(componentListener)
                    executor.run()
                }
            }
        }
    }
}
