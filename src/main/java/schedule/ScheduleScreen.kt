/*
 * Declares the teams tab as a graph whose start destination shows the teams overview, with its
 * view model taken from Hilt in the destination's content.
 */
package schedule

import app.di.hiltViewModel
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.TabGraph
import app.teams2.TeamsOverviewScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The teams tab. */
object ScheduleScreen {
    /**
     * JvmField exposes the graph as a static field for Java callers.
     */
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("teams", TeamsOverviewDestination)
}

/** The start screen of the teams tab, its view model with the arguments of ObjectProvider's branch 15. */
object TeamsOverviewDestination : DirectionDestinationSpec {
    override val baseRoute: String = "teams_overview_screen"
    /**
     * With no arguments the route is the base route itself, so argsFrom ignores the bundle and
     * returns Unit.
     */
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TeamsOverviewScreen(hiltViewModel())
    }
}
