// Out of the build: the RegistryListener branch of EventObserver, moved here unchanged from
// EventObserver.kt (which keeps type 0, the permission request). ViewRegistry is not built.
package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.m_2
import app.view.RegistryListener
import app.view.ViewRegistry

/**
 * The collaborators are held as Any and cast on every event. So registry must be a ViewRegistry,
 * previousState a Lifecycle.State and listener a RegistryListener, or onStateChanged throws
 * ClassCastException.
 */
class EventObserverMore(
    private val registry: Any,
    private val previousState: Any,
    private val listener: Any,
    private val type: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The when has only an else branch, so every type value takes the registry path.
        when (type) {
            else -> {
                val viewRegistry = registry as ViewRegistry
                val targetState = previousState as Lifecycle.State
                val requiredState = m_2.c(targetState)
                val executor = viewRegistry.runnable
                val activeListeners = viewRegistry.observers

                val componentListener = listener as RegistryListener
                // The branches are tested in order. Adding or removing the listener is followed by
                // the registry's runnable, so it sees the changed set. ON_DESTROY instead hands
                // the listener to unregister, and the runnable is not called here.
                if (event == requiredState) {
                    activeListeners.add(componentListener)
                    executor.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    viewRegistry.unregister(componentListener)
                } else if (event == m_2.a(targetState)) {
                    activeListeners.remove(componentListener)
                    executor.run()
                }
            }
        }
    }
}
