package app.destination

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * A web link that leaves the app. It is a Route so that the navigation queue carries it, but no
 * graph holds it: the nav host hands [url] to the browser (handleNavEvent). [inApp] is false for
 * the links that the code opens this way.
 */
data class LinkDestination(val url: String, val inApp: Boolean) : NavGraphSpec {
    override val route: String get() = url
    override val startRoute: Route get() = this
    override val destinationsByRoute: Map<String, DestinationSpec<*>> get() = emptyMap()
}
