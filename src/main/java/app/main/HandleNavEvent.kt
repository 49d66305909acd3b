package app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.navigation.destination.BrowserTarget
import navigation.Destination
import navigation.NavEvent
import navigation.NavigationTags
import navigation.SolvoLinEventsState
import navigation.Target

/**
 * Carries out one event of the navigation queue on the nav controller. A link that leaves the app
 * goes to the browser; a route that the app shows already (its screen or the graph around it) is
 * not put on the back stack again, and one that no screen of the app answers yet is logged.
 */
fun handleNavEvent(event: NavEvent, navController: NavHostController, context: Context) {
    Log.d(NavigationTags.TAG, "handle $event in ${context.javaClass.simpleName}")
    when (event) {
        is Target -> when (val target = event.target) {
            is BrowserTarget -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target.url)))
            else -> if (navController.currentBackStackEntry?.destination?.hierarchy?.none { it.route == target.route } != false) {
                try {
                    navController.navigate(target.route, event.navOptionsBuilder)
                } catch (e: IllegalArgumentException) {
                    Log.w(NavigationTags.TAG, "no screen for ${target.route} yet", e)
                }
            }
        }
        is Destination -> navController.navigate(event.direction.route, event.navOptionsBuilder)
        SolvoLinEventsState -> navController.navigateUp()
    }
}
