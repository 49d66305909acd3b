/*
 * Turns the application's activity lifecycle callbacks into a stream of ActivityEvent values for a
 * callbackFlow. invoke registers one callback object, which sends the created, started, resumed
 * and destroyed steps with the activity held weakly. The object stays registered until the flow's
 * collector closes the channel, and is then removed.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of a callbackFlow that sends every activity lifecycle step of the application until
 * the flow is closed.
 */
class ActivityEventsBlock(private val application: Application) : suspend (ProducerScope<ActivityEvent>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ActivityEvent>) {
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            private fun send(activity: Activity, state: Lifecycle.State) {
                // trySend does not suspend, so a lifecycle callback on the main thread never waits
                // for the collector; if the channel cannot take the event, it is dropped, not
                // queued.
                scope.trySend(ActivityEvent(state, WeakReference(activity)))
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = send(activity, Lifecycle.State.CREATED)
            override fun onActivityStarted(activity: Activity) = send(activity, Lifecycle.State.STARTED)
            override fun onActivityResumed(activity: Activity) = send(activity, Lifecycle.State.RESUMED)
            // Paused, stopped and saved-state steps send nothing, so a collector only ever sees
            // CREATED, STARTED, RESUMED and DESTROYED.
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = send(activity, Lifecycle.State.DESTROYED)
        }
        // Registration happens before awaitClose suspends, so the unregister in awaitClose's block
        // always has a matching registration to remove.
        application.registerActivityLifecycleCallbacks(callbacks)
        scope.awaitClose { application.unregisterActivityLifecycleCallbacks(callbacks) }
    }
}
