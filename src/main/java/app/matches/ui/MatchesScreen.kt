package app.matches.ui

import app.navigation.TabGraph
import app.news3.NewsOverviewScreen
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The news tab. */
object MatchesScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("news", NewsOverviewScreen)
}
