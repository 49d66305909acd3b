/*
 * Registers the web view screen in navigation, with url and shouldDismissAfterRedirect as query
 * parameters. createRoute builds that text, and invoke wraps it in a Direction. Both argsFrom
 * overloads read the two values back into WebViewScreenNavArgs, and Content hands a Hilt view
 * model to WebViewScreen. route() instead returns a UrlDestination for the navigation queue.
 */
package app.webview.destination

import app.di.hiltViewModel
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.webview.WebViewScreen
import app.webview.WebViewScreenNavArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import app.navigation.destination.UrlDestination

/**
 * The web view screen, in the root graph: the page at `url`, closing itself after a redirect when
 * `shouldDismissAfterRedirect` (default false) says so.
 */
object WebViewDestination : DestinationSpec<WebViewScreenNavArgs> {
    override val baseRoute: String = "web_view_screen"
    override val route: String = "$baseRoute?url={url}&shouldDismissAfterRedirect={shouldDismissAfterRedirect}"
    override val arguments = listOf(
        navArgument("url") {
            type = NavType.StringType
            nullable = true
        },
        navArgument("shouldDismissAfterRedirect") {
            type = NavType.BoolType
            // A route that omits the flag reads as false.
            defaultValue = false
        },
    )
    override val style = DestinationStyle.Default

    /** The web view on [url] as a target of the navigation queue. */
    fun route(url: String, shouldDismissAfterRedirect: Boolean): Route = UrlDestination(url, shouldDismissAfterRedirect)

    fun createRoute(url: String?, shouldDismissAfterRedirect: Boolean): String =
        "$baseRoute?url=${Uri.encode(url.orEmpty())}&shouldDismissAfterRedirect=$shouldDismissAfterRedirect"

    override fun invoke(navArgs: WebViewScreenNavArgs): Direction {
        // A null flag in the arguments becomes false, matching the argument's declared default.
        val route = createRoute(navArgs.url, navArgs.shouldDismissAfterRedirect ?: false)
        return object : Direction {
            override val route = route
        }
    }

    /**
     * With no bundle, both fields are null. With a bundle, a missing flag reads as false, the
     * Bundle.getBoolean default.
     */
    override fun argsFrom(bundle: Bundle?) =
        WebViewScreenNavArgs(bundle?.getString("url"), bundle?.getBoolean("shouldDismissAfterRedirect"))

    /**
     * A missing key in the saved state gives null for that field.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        WebViewScreenNavArgs(savedStateHandle["url"], savedStateHandle["shouldDismissAfterRedirect"])

    @Composable
    override fun DestinationScope<WebViewScreenNavArgs>.Content() {
        // The arguments are not passed here; the screen reads everything from the view model it is
        // given.
        WebViewScreen(hiltViewModel())
    }
}
