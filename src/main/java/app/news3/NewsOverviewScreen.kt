/*
 * Declares a navigation destination with no arguments whose route equals its base route. It
 * renders the news overview with a null argument and the default style, and argsFrom ignores the
 * bundle and returns Unit.
 */
package app.news3

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyle.Default
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import ui.showNewsOverview

object NewsOverviewScreen : DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content() {
        showNewsOverview(null)
    }
    override val style: DestinationStyle = Default
    override val arguments = emptyList<Nothing>()
    /**
     * baseRoute and route return the same string.
     */
    override val baseRoute = "news_overview_screen"

    override val route: String = "news_overview_screen"
    override fun argsFrom(bundle: Bundle?) = Unit
}
