package app.destination

import app.navigation.destination.BrowserTarget
import app.navigation.destination.RouteTarget

/**
 * A web link that leaves the app: the nav host hands [url] to the browser (handleNavEvent).
 * [inApp] is false for the links that the code opens this way.
 */
data class LinkDestination(override val url: String, val inApp: Boolean) : RouteTarget(), BrowserTarget {
    override val route: String get() = url
}
