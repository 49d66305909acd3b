package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.routes.StartUp
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import com.welbetra.app.WelbetraApplication
import navigation.NavigationQueue

/**
 * The first screen. Once shown it starts the app: the navigation queue goes to the first tab,
 * taking the splash screen off the back stack, and then hands on any target held until now.
 */
@Composable
fun SplashScreen(navigationQueue: NavigationQueue?) {
    val context = LocalContext.current
    val queue = navigationQueue ?: WelbetraApplication.of(context).component.navigationQueueProvider.get()
    Box(Modifier.fillMaxSize().background(AppThemeTokens.colors.primary.blue400.color), contentAlignment = Alignment.Center) {
        Text(
            stringResource(R.string.app_name),
            style = AppThemeTokens.typography.heading2XL,
            color = AppThemeTokens.colors.neutral.white.color,
        )
    }
    LaunchedEffect(queue) {
        queue.navigate(StartUp) {
            popUpTo(SplashScreenDestination.route) { inclusive = true }
        }
    }
}
