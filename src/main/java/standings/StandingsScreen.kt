package standings

import app.navigation.TabGraph
import app.navigation.TabScreen
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The matches tab: the match plan and the standings. */
object StandingsScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("matches", TabScreen("matches_screen", 2131886114))
}
