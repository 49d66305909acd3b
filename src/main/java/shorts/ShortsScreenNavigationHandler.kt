/*
 * A stateless handler whose resolvers return an edge effect only when the screen node involved has
 * the LazyScope route, and None otherwise. Left and down check the event's initial state and use
 * createEdgeEffect; right checks the target state, uses createEdgeEffectY and returns a
 * NavigationResult. onAttach does nothing.
 */
package shorts

import app.ui.teamscreen.createEdgeEffect
import app.ui.teamscreen.createEdgeEffectY
import backstack.ScreenNode
import destination.LazyScope
import style.NavigationHandler
import transition.NavigationDecision
import transition.NavigationEvent
import transition.NavigationResult

object ShortsScreenNavigationHandler : NavigationHandler {

    override fun onAttach(event: NavigationEvent) {}

    override fun resolveLeft(event: NavigationEvent): NavigationDecision {
        // The cast throws ClassCastException if the initial state is not a ScreenNode.
        return if ((event.initialState as ScreenNode).destination.route == LazyScope.route) {
            event.createEdgeEffect()
        } else {
            NavigationDecision.None
        }
    }

    override fun resolveDown(event: NavigationEvent): NavigationDecision {
        return if ((event.initialState as ScreenNode).destination.route == LazyScope.route) {
            event.createEdgeEffect()
        } else {
            NavigationDecision.None
        }
    }

    override fun resolveRight(event: NavigationEvent): NavigationResult {
        return if ((event.targetState as ScreenNode).destination.route == LazyScope.route) {
            event.createEdgeEffectY()
        } else {
            NavigationResult.None
        }
    }
}
