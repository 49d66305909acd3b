/*
 * Declares the matches tab as a graph whose start destination takes no arguments and draws the
 * matches tab's composable.
 */
package standings

import app.navigation.TabGraph
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.matches.ui.MatchesComposables
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The matches tab: the match plan and the standings. */
object StandingsScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("matches", MatchesDestination)
}

/** The start screen of the matches tab. */
object MatchesDestination : DirectionDestinationSpec {
    override val baseRoute: String = "matches_screen"
    /**
     * Without arguments the route equals the base route, and argsFrom returns Unit whatever the
     * bundle holds.
     */
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MatchesComposables.MatchesTab()
    }
}
