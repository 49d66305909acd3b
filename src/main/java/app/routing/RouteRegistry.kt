package app.routing

import java.util.LinkedHashMap
import navigation.allDestinations
import rc.h_2
import rc.i_2

/**
 * Registry of routes for a navigation graph.
 */
class RouteRegistry(
    engineType: i_2,
    navGraph: h_2
) {
    /**
     * Ordered by insertion, with untyped keys and values.
     */
    val routes = LinkedHashMap<Any?, Any?>()

    init {
        // Every destination of the graph is visited, but none is added to routes
        for (destination in allDestinations(navGraph)) {
        }
    }
}
