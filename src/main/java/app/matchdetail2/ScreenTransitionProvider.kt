/*
 * Supplies screen transitions for a destination. Forward enter and exit play no animation, while
 * back navigation slides only when the detail route is involved.
 */
package app.matchdetail2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.navigation.AppRoutes
import app.ui.animation.slideInTransition
import app.ui.animation.slideOutTransition

object ScreenTransitionProvider : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? =
        EnterTransition.None

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? =
        ExitTransition.None

    /**
     * On a pop, targetState is the entry being returned to, so the slide-in plays only if that
     * entry is the detail route. The exit check below uses initialState, the entry being popped.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition? =
        if (targetState.destination.route == AppRoutes.detail) slideInTransition() else EnterTransition.None

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition? =
        if (initialState.destination.route == AppRoutes.detail) slideOutTransition() else ExitTransition.None
}
