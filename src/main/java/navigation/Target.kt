/*
 * Carries a Route and its nav options builder lambda as a NavEvent sent by NavigationQueue.
 */
package navigation

import com.ramcosta.composedestinations.spec.Route
import app.ui.compose.ComposeLambda1

data class Target(
    val target: Route, val navOptionsBuilder: ComposeLambda1
) : NavEvent
