package standings

import app.navigation.TabGraph
import app.navigation.TabScreen
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The standings tab. */
object StandingsScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("standings", TabScreen("standings_screen", 2131886114))
}
