package app.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import analytics.AnalyticsHolder
import app.account.AccountViewModel
import app.login.navigation.LoginDestination
import app.navigation.destination.ScreenRoute
import app.runtime2.ComponentHolder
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
        viewModel { AccountViewModel(ProfileLoader(component.userTokenRepositoryProvider.get(), component.profileRepositoryProvider.get())) }
        val navigator = component.navigationQueueProvider.get()
        showProfile(viewModel {
            ProfileViewModel(
                navigator,
                component.profileRepositoryProvider.get(),
                component.userTokenHolderProvider.get(),
                AnalyticsHolder(component.consentStoreProvider.get()),
                component.profileAccountConfigProvider.get(),
                ComponentHolder(component.trackingHandler.get()),
            )
        }) { navigator.subscribeToStream(ScreenRoute(LoginDestination.route)) }
    }
}
