package app.main

import android.content.Context
import android.util.Log
import androidx.navigation.NavHostController
import navigation.Destination
import navigation.NavEvent
import navigation.NavigationTags
import navigation.SolvoLinEventsState
import navigation.Target

/**
 * Carries out one event of the navigation queue on the nav controller.
 */
fun handleNavEvent(event: NavEvent, navController: NavHostController, context: Context) {
    Log.d(NavigationTags.TAG, "handle $event in ${context.javaClass.simpleName}")
    when (event) {
        is Target -> navController.navigate(event.target.route, event.navOptionsBuilder)
        is Destination -> navController.navigate(event.direction.route, event.navOptionsBuilder)
        SolvoLinEventsState -> navController.navigateUp()
    }
}
