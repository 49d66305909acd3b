package app.main

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.startDestination

/**
 * Matches a bottom bar entry's graph with the destination on screen: a graph stands for its
 * start destination.
 */
object Matcher {
    fun route(route: Route): DestinationSpec<*> = route.startDestination
}
