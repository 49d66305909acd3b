package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.permission.ConsentAcceptAll

/**
 * Fields are untyped and cast per branch. Type 0 emits a consent event; any other type keeps a
 * RegistryListener in step with the lifecycle (EventObserverMore.kt, out of the build).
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
            else -> error("EventObserver type $type is in EventObserverMore.kt, out of the build")
        }
    }
}
