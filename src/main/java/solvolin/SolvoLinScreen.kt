package solvolin

import app.navigation.TabGraph
import app.navigation.TabScreen
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The live ticker tab. */
object SolvoLinScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("live_ticker", TabScreen("live_ticker_screen", 2131886116))
}
