package schedule

import app.navigation.TabGraph
import app.navigation.TabScreen
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The teams tab. */
object ScheduleScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("teams", TabScreen("teams_overview_screen", 2131886118))
}
