/*
 * Pairs a NavDestination with its NavBackStackEntry as a Selection and exposes both through
 * getters. The navController, animatedVisibilityScope and dependenciesContainerBuilder arguments
 * are accepted but not kept.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import routes.NavDestination
import scopes.Selection

class NavDestinationEntry(
    private val destination: NavDestination,
    private val navBackStackEntry: NavBackStackEntry,
    navController: NavController,
    animatedVisibilityScope: Selection,
    dependenciesContainerBuilder: @Composable Back.() -> Unit
) : Selection {
    init {
        lazy(LazyThreadSafetyMode.NONE) { navBackStackEntry }
    }

    fun getDestination(): NavDestination {
        return destination
    }

    fun getNavBackStackEntry(): NavBackStackEntry {
        return navBackStackEntry
    }
}
