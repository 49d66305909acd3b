package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation2.NavDestinationEntry

object SplashScreenDestination : Destination, ScreenDestination {
    /**
     * The route equals screenId, so navigating by the id reaches this screen.
     */
    override val screenId: String = "splash_screen"
    override val route: String = screenId
    override val dependencies = emptyList<Nothing>()
    override val transitionStyle = Default
    /**
     * No saved state is restored, so a restored splash screen starts fresh.
     */
    override fun restoreState(bundle: Bundle) = Unit

    @Composable
    override fun NavDestinationEntry.Content() {
        SplashScreen(null)
    }
}
