/*
 * Declares the Live tab as a graph whose start screen reads the app's object graph from the
 * application, asks the live ticker repository for the current live match, and shows either that
 * match's ticker or a text saying no match is live.
 */
package solvolin

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.club.model.Match
import app.flow.collect.SolvoLinMatchProvider
import app.matchui.LiveTicker
import app.navigation.TabGraph
import app.news.NoLiveMatch
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.welbetra.app.R
import com.welbetra.app.WelbetraApplication

/** The live ticker tab. */
object SolvoLinScreen {
    @JvmField
    val FLAGS: NavGraphSpec = TabGraph("live_ticker", LiveTickerDestination)
}

/** The Live tab's screen: the ticker of the match that is live now, as the live match button has it. */
object LiveTickerDestination : DirectionDestinationSpec {
    override val baseRoute: String = "live_ticker_screen"
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The component comes from the application through the local context, not from Hilt, so
        // this screen has no view model.
        val component = WelbetraApplication.of(LocalContext.current).component
        // remember keeps one flow across recompositions; without it each recomposition would make
        // a new provider and start collecting again.
        val liveMatch by remember { SolvoLinMatchProvider(component.liveTickerRepositoryProvider.get()).matches(null) }
            .collectAsState(null)
        when (val match = liveMatch) {
            is Match -> LiveTicker(match.id, match.matchState)
            NoLiveMatch -> Text(stringResource(R.string.live_ticker_no_match), Modifier.padding(24.dp))
        }
    }
}
