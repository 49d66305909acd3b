/*
 * Registers the splash screen as an argument-free compose-destinations route whose content is
 * SplashScreen(null).
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle.Default
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SplashScreenDestination : DirectionDestinationSpec {
    override val baseRoute: String = "splash_screen"
    /**
     * With no arguments there is nothing to append, so the route equals baseRoute.
     */
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = Default
    /**
     * The bundle is ignored because this destination carries no arguments.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SplashScreen(null)
    }
}
