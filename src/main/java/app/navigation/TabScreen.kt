package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.lambdas.AppThemeTokens
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * The graph of one bottom bar tab, starting at [startRoute].
 */
class TabGraph(override val route: String, override val startRoute: DestinationSpec<*>) : NavGraphSpec {
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = mapOf(startRoute.route to startRoute)
}

/**
 * The start screen of a tab whose own screen is not joined to the app yet: the tab's title.
 */
open class TabScreen(override val baseRoute: String, private val titleRes: Int) : DirectionDestinationSpec {
    override val route: String get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(titleRes), style = AppThemeTokens.typography.headingLG)
        }
    }
}
