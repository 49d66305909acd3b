/*
 * Lays out the main Scaffold around the destinations nav host and runs navigation-event collection
 * bound to its nav controller. The bottom bar and the centered floating button share one
 * MutableTransitionState. Its target is true only while the animation flag is set and the current
 * destination matches a bottom-bar entry, so both controls appear and leave together.
 */
package app.main

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import navigation.NavigationQueue
import app.ui.common.LocalAppTheme
import app.ui.lambdas.color
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import menu.MenuEntries

val BottomBarEasing = CubicBezierEasing(0.275f, 0.01f, 0f, 1f)

@Composable
fun MainNavHost(
    navEventProvider: NavigationQueue,
    startBottomNavBarAnimation: Boolean,
    content: @Composable () -> Unit,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Restarts the collector, cancelling the old one, whenever the queue, context or controller
    // changes.
    LaunchedEffect(
        navEventProvider,
        context,
        navController,
        block = NavEventCollectLambda(navEventProvider, navController, context),
    )
    val startAnimation by rememberUpdatedState(startBottomNavBarAnimation)
    // Null until the controller reports a destination.
    val currentDestination by navController.currentDestinationFlow.collectAsStateWithLifecycle(initialValue = null)
    // True when the current destination is one of the bottom bar entries.
    val isSelected = MenuEntries.items.any { Matcher.route(it.route) == currentDestination }
    // Kept across recompositions; the target follows both inputs, so the bar slides between states.
    val visibleState = remember {
        // Evaluated only on first composition; later changes arrive through the SideEffect.
        MutableTransitionState(isSelected && startAnimation)
    }
    SideEffect {
        // Runs after each committed composition. For example, leaving a bottom-bar route while the
        // flag is true sets the target to false, and the bar animates out.
        visibleState.targetState = startAnimation && isSelected
    }
    // Uses the same 400 ms and easing as the Scaffold size animation, so the bar slide and the
    // layout resize stay in step.
    val barAnimationSpec = tween<IntOffset>(durationMillis = 400, easing = BottomBarEasing)

    Scaffold(
        modifier = Modifier.animateContentSize(tween(durationMillis = 400, easing = BottomBarEasing)),
        bottomBar = { MainBottomBar(visibleState, barAnimationSpec, navController, currentDestination) },
        floatingActionButton = { MainFloatingButton(visibleState, content) },
        floatingActionButtonPosition = FabPosition.Center,
        contentWindowInsets = WindowInsets.systemBars,
        containerColor = LocalAppTheme.current.neutral.white.color,
    ) {
        MainDestinationsNavHost(navController)
    }
}
