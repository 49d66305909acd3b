/*
 * Registers the login screen as a navigation destination with a fixed route and no arguments; its
 * view model is obtained through hiltViewModel when the screen is shown.
 */
package app.login.navigation

import app.di.hiltViewModel
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.login.LoginScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The login, route "login_screen", in the root graph; it takes no arguments. */
object LoginDestination : DirectionDestinationSpec {
    override val baseRoute: String = "login_screen"
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default

    /**
     * There is nothing to read, because the route carries no arguments.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LoginScreen(hiltViewModel())
    }
}
