/*
 * The navigation spec for a player's detail. createRoute encodes both arguments into the query,
 * and argsFrom reads them back from a Bundle or a SavedStateHandle. Content gets
 * TeamPlayerDetailViewModel, collects its uiState and hands the state and onEvent to
 * TeamPlayerScreen. The view model reads the same two keys from its own SavedStateHandle, so the
 * names here and there must agree.
 */
package app.teams

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.di.hiltViewModel
import app.matchdetail2.ScreenTransitionProvider
import app.navigation.destination.ScreenRoute
import app.teamplayer.TeamPlayerDetailViewModel
import app.teamplayer.ui.TeamPlayerComposables
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

/** Only teamPlayerDetailUrl is required; openedFrom names the page the player was opened from. */
data class TeamPlayerDetailScreenNavArgs(val openedFrom: String?, val teamPlayerDetailUrl: String)

/**
 * One player's detail, in the root graph: the player page at `teamPlayerDetailUrl`, opened from
 * where `openedFrom` says.
 */
object TeamPlayerDetailDestination : DestinationSpec<TeamPlayerDetailScreenNavArgs> {
    override val baseRoute: String = "team_player_detail_screen"
    /**
     * The placeholder names must match the names in arguments and the keys the view model reads.
     */
    override val route: String = "$baseRoute?openedFrom={openedFrom}&teamPlayerDetailUrl={teamPlayerDetailUrl}"
    override val arguments = listOf("openedFrom", "teamPlayerDetailUrl").map {
        navArgument(it) {
            type = NavType.StringType
            // Both are nullable at the navigation level, although the view model throws when
            // teamPlayerDetailUrl is missing.
            nullable = true
        }
    }
    override val style = ScreenTransitionProvider

    /**
     * A null openedFrom is written as an empty value, so the key is always present, and the view
     * model's isNotEmpty check then sends no page view. createRoute(null, "a b") gives
     * "team_player_detail_screen?openedFrom=&teamPlayerDetailUrl=a%20b".
     */
    fun createRoute(openedFrom: String?, teamPlayerDetailUrl: String): Route =
        ScreenRoute("$baseRoute?openedFrom=${Uri.encode(openedFrom.orEmpty())}&teamPlayerDetailUrl=${Uri.encode(teamPlayerDetailUrl)}")

    override fun invoke(navArgs: TeamPlayerDetailScreenNavArgs): Direction {
        val route = createRoute(navArgs.openedFrom, navArgs.teamPlayerDetailUrl).route
        return object : Direction {
            override val route = route
        }
    }

    /**
     * From a bundle, an absent openedFrom stays null while an absent URL becomes "".
     */
    override fun argsFrom(bundle: Bundle?) =
        TeamPlayerDetailScreenNavArgs(bundle?.getString("openedFrom"), bundle?.getString("teamPlayerDetailUrl").orEmpty())

    /**
     * The same rule applies here: openedFrom may be null, and the URL falls back to "".
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        TeamPlayerDetailScreenNavArgs(savedStateHandle["openedFrom"], savedStateHandle["teamPlayerDetailUrl"] ?: "")

    /** Its view model from ObjectProvider (id 21). */
    @Composable
    override fun DestinationScope<TeamPlayerDetailScreenNavArgs>.Content() {
        // The view model is built through app.di's hiltViewModel and reads its arguments itself,
        // not from navArgs.
        val viewModel = hiltViewModel<TeamPlayerDetailViewModel>()
        // The first frame shows the StateFlow's current value, which is PlayerLoading until the
        // fetch answers.
        val state by viewModel.uiState.collectAsState()
        // The screen's events go straight to the view model's onEvent.
        TeamPlayerComposables.TeamPlayerScreen(state, viewModel::onEvent)
    }
}
