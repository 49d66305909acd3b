package app.navigation

import com.ramcosta.composedestinations.spec.Route
import navigation.NavigationQueue

/** Sends a destination that is no screen of the nav graph (a link, a system screen) through the queue. */
fun openDestination(navigator: NavigationQueue, destination: Route) {
    navigator.navigate(destination) {}
}
