package app.profile

import app.di.hiltViewModel
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.account.AccountViewModel
import app.login.navigation.LoginDestination
import app.navigation.destination.ScreenRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.welbetra.app.WelbetraApplication

/**
 * The profile, route "profile_screen", in the root graph. Its account view model refreshes the
 * session on the way in; the logged-out state's login opens "login_screen". Its view models take
 * the arguments of ObjectProvider's branches 7 and 8.
 */
object ProfileDestination : DirectionDestinationSpec {
    override val baseRoute: String = "profile_screen"
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val component = WelbetraApplication.of(LocalContext.current).component
        hiltViewModel<AccountViewModel>()
        val navigator = component.navigationQueueProvider.get()
        showProfile(hiltViewModel()) { navigator.subscribeToStream(ScreenRoute(LoginDestination.route)) }
    }
}
