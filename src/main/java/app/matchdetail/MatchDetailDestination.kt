/*
 * Registers match detail as a destination whose three optional string arguments travel in the
 * route's query string. route() and invoke build concrete routes with each value URI-encoded. The
 * two argsFrom overloads read the values back; a missing matchDetailUrl becomes an empty string,
 * while openedFrom and matchId stay nullable.
 */
package app.matchdetail

import app.di.hiltViewModel
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.matchdetail2.MatchDetailScreen
import app.matchdetail2.MatchDetailScreenNavArgs
import app.matchdetail2.ScreenTransitionProvider
import app.navigation.destination.ScreenRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

/**
 * Match detail of one match, in the root graph: the page at `matchDetailUrl`, the live match of
 * `matchId`, opened from where `openedFrom` says.
 */
object MatchDetailDestination : DestinationSpec<MatchDetailScreenNavArgs> {
    override val baseRoute: String = "match_detail_screen"
    override val route: String = "$baseRoute?openedFrom={openedFrom}&matchDetailUrl={matchDetailUrl}&matchId={matchId}"
    /**
     * All three arguments are nullable strings, so a route that leaves any of them out still
     * matches this pattern.
     */
    override val arguments = listOf("openedFrom", "matchDetailUrl", "matchId").map {
        navArgument(it) {
            type = NavType.StringType
            nullable = true
        }
    }
    override val style = ScreenTransitionProvider

    /**
     * Each value is encoded so that characters such as & or ? cannot split the query string; for
     * example, a&b becomes a%26b.
     */
    fun route(matchId: String, openedFrom: String, matchDetailUrl: String): Route = ScreenRoute(
        "match_detail_screen?openedFrom=${Uri.encode(openedFrom)}&matchDetailUrl=${Uri.encode(matchDetailUrl)}&matchId=${Uri.encode(matchId)}",
    )

    /**
     * Null openedFrom or matchId values become empty strings in the route, whereas argsFrom can
     * return null when a key is absent.
     */
    override fun invoke(navArgs: MatchDetailScreenNavArgs): Direction =
        ScreenRoute(
            "$baseRoute?openedFrom=${Uri.encode(navArgs.openedFrom.orEmpty())}&matchDetailUrl=${Uri.encode(navArgs.matchDetailUrl)}&matchId=${Uri.encode(navArgs.matchId.orEmpty())}",
        )

    override fun argsFrom(bundle: Bundle?) =
        MatchDetailScreenNavArgs(bundle?.getString("openedFrom"), bundle?.getString("matchDetailUrl").orEmpty(), bundle?.getString("matchId"))

    /**
     * Mirrors the Bundle overload, with the same empty-string default for matchDetailUrl.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        MatchDetailScreenNavArgs(savedStateHandle["openedFrom"], savedStateHandle["matchDetailUrl"] ?: "", savedStateHandle["matchId"])

    /** Its view model with the arguments of ObjectProvider's branch 3. */
    @Composable
    override fun DestinationScope<MatchDetailScreenNavArgs>.Content() {
        MatchDetailScreen(hiltViewModel())
    }
}
