/*
 * Shows the app's bottom navigation, one item per menu entry, inside an animated container that
 * the caller toggles through visibleState. An item is marked selected when the destination on
 * screen lies within its graph. Taps go through navigateToTab, which switches graphs while saving
 * and restoring each graph's back stack.
 */
package app.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavHostController
import app.navigation.NavigationContent
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.utils.contains
import menu.MenuEntries

/**
 * The five tabs of MenuEntries. It slides in from below and out again with the given spec. A tap
 * opens the tab's graph, keeping each tab's own back stack.
 */
@Composable
fun MainBottomBar(
    visibleState: MutableTransitionState<Boolean>,
    animationSpec: FiniteAnimationSpec<IntOffset>,
    navController: NavHostController,
    currentDestination: DestinationSpec<*>?,
) {
    // The slide lambdas return the full height, so the bar enters from, and leaves to, just below
    // its own bottom edge.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInVertically(animationSpec) { it },
        exit = slideOutVertically(animationSpec) { it },
    ) {
        NavigationBar(containerColor = AppThemeTokens.colors.neutral.white.color) {
            MenuEntries.items.forEach { item ->
                val graph = item.route
                // A null currentDestination selects no item.
                NavigationBarItem(
                    selected = currentDestination != null && graph.contains(currentDestination),
                    onClick = { navigateToTab(navController, graph) },
                    icon = { Icon(painterResource(item.iconRes), contentDescription = null) },
                    label = { Text(stringResource(item.titleRes)) },
                )
            }
        }
    }
}

private fun navigateToTab(navController: NavHostController, graph: NavGraphSpec) {
    // popUpTo the root graph with saveState stores the current tab's stack before leaving.
    // launchSingleTop avoids a second copy when the active tab is tapped. restoreState brings back
    // the target tab's saved stack instead of starting it fresh.
    navController.navigate(graph.route) {
        popUpTo(NavigationContent.graph.route) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
