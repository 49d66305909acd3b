/*
 * Registers the login screen as a navigation content screen with a fixed route and name, no deep
 * links and no arguments; its composable content calls AppUtils.showLoginScreen with null.
 */
package app.login.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.login.navigation.LoginDestination
import app.navigation2.NavDestinationEntry
import app.parcel.AppUtils

object LoginScreen : ContentScreen {
    override val deepLinks = emptyList<DeepLink>()
    override val destination = LoginDestination
    override val route = "login_screen"
    override val name = "login_screen"

    override fun parseArguments(bundle: Bundle) = Unit

    @Composable
    override fun NavDestinationEntry.Content() {
        AppUtils.showLoginScreen(null)
    }
}
