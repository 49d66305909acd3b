package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.onboarding.OnboardingRepositoryHolder
import app.permission.PermissionsViewModel
import app.retry.RetryAction
import app.ui.common.ComposeHelper
import com.welbetra.app.WelbetraApplication

/**
 * The first screen (ComposeHelper.SplashScreen). Without a view model given, its
 * PermissionsViewModel is made from the app's providers with the arguments of ObjectProvider's
 * branch 11.
 */
@Composable
fun SplashScreen(viewModel: PermissionsViewModel?) {
    val component = WelbetraApplication.of(LocalContext.current).component
    ComposeHelper.SplashScreen(
        viewModel ?: viewModel {
            PermissionsViewModel(
                component.navigationQueueProvider.get(),
                component.webSiteUrlProvider.get(),
                OnboardingRepositoryHolder(component.onboardingRepositoryProvider.get(), 0),
                RetryAction(component.deepLinkHandlerProvider.get()),
            )
        }
    )
}
