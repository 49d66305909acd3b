package app.news3

import android.os.Bundle
import androidx.compose.runtime.Composable
import rc.a
import rc.b_2
import rc.d_2
import rc.f_2
import ui.showNewsOverview

object NewsOverviewScreen : a, f_2 {
    @Composable
    override fun qc.a.f() {
        showNewsOverview(null)
    }
    override fun c(): d_2 = b_2
    override fun g(): List<Nothing> = emptyList()
    /**
     * a() and i() return the same string.
     */
    override fun a() = "news_overview_screen"

    override fun i(): String = "news_overview_screen"
    /**
     * The bundle is ignored.
     */
    override fun d(bundle: Bundle?) = Unit
}
