package app.matches.ui

import app.navigation.TabGraph
import app.navigation.TabScreen
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The news tab. */
object MatchesScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("news", TabScreen("news_overview_screen", 2131886115))
}
