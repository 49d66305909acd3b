package app.work.constraints

import M3.s
import T3.f_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Tracks the constraint of [controller] in this producer scope. The listener is
 * unregistered from the tracker when the scope is closed.
 * @param controller The controller that delivers the tracking information
 */
suspend fun <T> ProducerScope<T>.trackConstraint(controller: ConstraintController) {
    val listener = ConstraintStateListener(controller, this)
    val tracker = controller.tracker
    synchronized(tracker.c) {
        // Registration and the read of the initial state happen under the tracker's lock.
        if (tracker.d.add(listener)) {
            // Only the first listener reads the initial state and starts the tracker; later
            // listeners get the cached state.
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                s.d().a(
                    f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e
                )
                tracker.c()
            }
            listener.onStateChanged(tracker.e)
        }
    }
    awaitClose {
        // Removal takes the same lock, so it cannot interleave with registration. The last
        // listener to leave stops the tracker.
        synchronized(tracker.c) {
            if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                tracker.d()
            }
        }
    }
}
