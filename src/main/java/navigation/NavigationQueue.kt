/*
 * Queues navigation events into an unlimited channel that is exposed as a flow for a collector to
 * act on. Requests made before one of the start routes has been seen are held back: only the most
 * recent one is kept and sent right after the first start route. Back navigation is sent as a
 * separate event.
 */
package navigation

import android.util.Log
import com.ramcosta.composedestinations.spec.Route
import app.navigation.FallbackRoute
import app.routes.Splash
import app.routes.StartUp
import app.ui.compose.ComposeLambda1
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class NavigationQueue {

    /**
     * With UNLIMITED capacity, trySend never fails because the buffer is full, so events are only
     * lost if the channel is closed.
     */
    private val eventChannel = Channel<NavEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow delivers each event to only one collector, even when several collect at once.
     */
    val navigationEvents = eventChannel.receiveAsFlow()
    /**
     * Once set to true, this flag is never reset.
     */
    private var isAppStarted: Boolean = false
    /**
     * Only one held target exists. A second request before start-up overwrites the first, so
     * earlier ones are dropped.
     */
    private var pendingNavTarget: Pair<Route, ComposeLambda1>? = null

    fun navigate(target: Route, navOptionsBuilder: ComposeLambda1) {
        // Example: navigate(A) before start-up stores A. navigate(StartUp) then sets the flag and
        // sends StartUp followed by A, so the user ends on A.
        if (target == StartUp || target == Splash || target == FallbackRoute) {
            isAppStarted = true
            Log.d(NavigationTags.TAG, "App started")
        }
        if (isAppStarted) {
            val targetEvent = Target(target, navOptionsBuilder)
            // The current target is sent before the held one, so the held target is processed
            // last.
            eventChannel.trySend(targetEvent)

            pendingNavTarget?.let { savedNavTarget: Pair<Route, ComposeLambda1> ->
                val savedTarget = savedNavTarget.first
                val savedNavOptionsBuilder: ComposeLambda1 = savedNavTarget.second
                Log.d(NavigationTags.TAG, "Found waiting navTarget($savedTarget) to interpret")
                eventChannel.trySend(Target(savedTarget, savedNavOptionsBuilder))
                pendingNavTarget = null
            }
        } else {
            // save navigation target for interpreting, when StartUp is fully loaded
            pendingNavTarget = Pair(target, navOptionsBuilder)
            Log.d(
                NavigationTags.TAG,
                "App is not StartUp fully, save navTarget ($target) and wait for boot up"
            )
        }
    }

    /**
     * Navigates with an options builder that does nothing.
     */
    fun subscribeToStream(target: Route) = navigate(target) {}

    fun navigateBack() {
        val event = SolvoLinEventsState
        // The SolvoLinEventsState object is used directly as the back event. It goes through the
        // same channel, so it keeps its place in order with earlier targets.
        eventChannel.trySend(event)
    }
}
