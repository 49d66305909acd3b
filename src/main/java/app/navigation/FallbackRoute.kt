package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.onboarding2.OnboardingScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Where the splash goes while the onboarding is not done (PermissionCombineContinuation): the
 * onboarding screen, in the root graph.
 */
object FallbackRoute : DirectionDestinationSpec {
    override val baseRoute: String = "onboarding_screen"
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        OnboardingScreen()
    }
}
