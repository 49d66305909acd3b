package app.navigation

import com.ramcosta.composedestinations.spec.Route
import navigation.NavigationQueue

/** Goes to [target] with no navigation options. */
fun NavigationQueue.navigate(target: Route) = navigate(target) {}
