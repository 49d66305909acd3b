package app.matchdetail

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.flow.collect.SolvoLinMatchProvider
import app.matchdetail2.MatchDetailScreen
import app.matchdetail2.MatchDetailScreenNavArgs
import app.matchdetail2.ScreenTransitionProvider
import app.navigation.destination.ScreenRoute
import app.runtime2.ComponentHolder
import app.usecase.RepositoryUseCase
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import com.welbetra.app.WelbetraApplication
import match.detail2.MatchDetailViewModel

/**
 * Match detail of one match, in the root graph: the page at `matchDetailUrl`, the live match of
 * `matchId`, opened from where `openedFrom` says.
 */
object MatchDetailDestination : DestinationSpec<MatchDetailScreenNavArgs> {
    override val baseRoute: String = "match_detail_screen"
    override val route: String = "$baseRoute?openedFrom={openedFrom}&matchDetailUrl={matchDetailUrl}&matchId={matchId}"
    override val arguments = listOf("openedFrom", "matchDetailUrl", "matchId").map {
        navArgument(it) {
            type = NavType.StringType
            nullable = true
        }
    }
    override val style = ScreenTransitionProvider

    fun route(matchId: String, openedFrom: String, matchDetailUrl: String): Route = ScreenRoute(
        "match_detail_screen?openedFrom=${Uri.encode(openedFrom)}&matchDetailUrl=${Uri.encode(matchDetailUrl)}&matchId=${Uri.encode(matchId)}",
    )

    override fun invoke(navArgs: MatchDetailScreenNavArgs): Direction =
        ScreenRoute(
            "$baseRoute?openedFrom=${Uri.encode(navArgs.openedFrom.orEmpty())}&matchDetailUrl=${Uri.encode(navArgs.matchDetailUrl)}&matchId=${Uri.encode(navArgs.matchId.orEmpty())}",
        )

    override fun argsFrom(bundle: Bundle?) =
        MatchDetailScreenNavArgs(bundle?.getString("openedFrom"), bundle?.getString("matchDetailUrl").orEmpty(), bundle?.getString("matchId"))

    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        MatchDetailScreenNavArgs(savedStateHandle["openedFrom"], savedStateHandle["matchDetailUrl"] ?: "", savedStateHandle["matchId"])

    /** Its view model with the arguments of ObjectProvider's branch 3. */
    @Composable
    override fun DestinationScope<MatchDetailScreenNavArgs>.Content() {
        val component = WelbetraApplication.of(LocalContext.current).component
        MatchDetailScreen(viewModel {
            MatchDetailViewModel(
                createSavedStateHandle(),
                RepositoryUseCase(component.matchDetailRepositoryProvider.get()),
                component.brightcovePlayerManagerProvider.get(),
                RepositoryUseCase(component.videoCatalogClientProvider.get()),
                SolvoLinMatchProvider(component.liveTickerRepositoryProvider.get()),
                component.navigationQueueProvider.get(),
                ComponentHolder(component.trackingHandler.get()),
            )
        })
    }
}
