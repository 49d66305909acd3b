package app.login.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login.LoginScreen
import app.login.LoginViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.welbetra.app.WelbetraApplication

/** The login, route "login_screen", in the root graph; it takes no arguments. */
object LoginDestination : DirectionDestinationSpec {
    override val baseRoute: String = "login_screen"
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val component = WelbetraApplication.of(LocalContext.current).component
        LoginScreen(viewModel {
            LoginViewModel(
                component.navigationQueueProvider.get(),
                component.loginRepositoryProvider.get(),
                component.userTokenRepositoryProvider.get(),
                component.settingsProvider.get().loginServerUrl.trimEnd('/') + "/signin",
            )
        })
    }
}
