package app.navigation.destination

import app.club.model.LinkType
import app.webview.destination.WebViewDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import menu.MenuEntry

/**
 * A target that the navigation queue carries as a Route although no graph of its own stands
 * behind it: its [route] is where the nav host goes (handleNavEvent).
 */
abstract class RouteTarget : NavGraphSpec {
    override val startRoute: Route get() = this
    override val destinationsByRoute: Map<String, DestinationSpec<*>> get() = emptyMap()
}

/** A screen's route with its arguments filled in. */
data class ScreenRoute(override val route: String) : RouteTarget(), Direction

/** A link that opens outside the app, in the browser. */
interface BrowserTarget {
    val url: String
}

/** A link that opens in the app's web view. */
data class UrlDestination(val url: String, val shouldDismissAfterRedirect: Boolean = false) : RouteTarget() {
    override val route: String get() = WebViewDestination.createRoute(url, shouldDismissAfterRedirect)
}

/** A link that opens outside the app. */
data class ExternalUrlDestination(override val url: String) : RouteTarget(), BrowserTarget {
    override val route: String get() = url
}

/** A bottom bar tab. */
data class TabDestination(val tab: MenuEntry) : RouteTarget() {
    override val route: String get() = tab.route.route
}

/** A teaser's target, in the web view or outside the app as [mode] says. */
fun TargetDestination(target: String, mode: LinkType, title: String?): Route =
    if (mode == LinkType.EXTERNAL) ExternalUrlDestination(target) else UrlDestination(target, false)

/** The filters of a page. */
data class FilterDestination(val pageId: String, val filter: String) : RouteTarget() {
    override val route: String get() = "filter_screen?pageId=$pageId&filter=$filter"
}
