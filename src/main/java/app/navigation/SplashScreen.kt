package app.navigation

import app.di.hiltViewModel
import androidx.compose.runtime.Composable
import app.permission.PermissionsViewModel
import app.ui.common.ComposeHelper

/**
 * The first screen (ComposeHelper.SplashScreen). Without a view model given, its
 * PermissionsViewModel is made from the app's providers with the arguments of ObjectProvider's
 * branch 11.
 */
@Composable
fun SplashScreen(viewModel: PermissionsViewModel?) {
    ComposeHelper.SplashScreen(viewModel ?: hiltViewModel())
}
