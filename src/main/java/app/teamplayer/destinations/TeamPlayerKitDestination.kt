/*
 * Routes to the kit screen, carrying all four TeamPlayerKit fields as optional string query
 * arguments. createRoute writes them URL-encoded, in the order of names, and both argsFrom
 * overloads read them back by position in that order. invoke wraps createRoute's route in a
 * Direction. Content draws the kit screen and sends its link and back actions to the navigation
 * queue from the application's component.
 */
package app.teamplayer.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.destination.ExternalUrlDestination
import app.navigation.destination.ScreenRoute
import app.navigation.navigate
import app.teamplayer.TeamPlayerKit
import app.teamplayer.ui.TeamPlayerComposables
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import com.welbetra.app.WelbetraApplication

/**
 * A player's kit, in the root graph: its name and price, and its page in the shop, which opens
 * outside the app. Its arguments are the kit's four fields.
 */
object TeamPlayerKitDestination : DestinationSpec<TeamPlayerKit> {
    /**
     * The order here is the contract. createRoute zips the kit's values with this list, and
     * argsFrom maps indexes 0 to 3 to TeamPlayerKit's constructor, so reordering one side alone
     * swaps fields.
     */
    private val names = listOf("imageUrl", "kitName", "price", "storeLinkUrl")
    override val baseRoute: String = "team_player_kit_screen"
    /**
     * This gives
     * "team_player_kit_screen?imageUrl={imageUrl}&kitName={kitName}&price={price}&storeLinkUrl={storeLinkUrl}".
     */
    override val route: String = baseRoute + names.joinToString("&", "?") { "$it={$it}" }
    override val arguments = names.map {
        navArgument(it) {
            type = NavType.StringType
            // Because every argument is nullable, an absent one does not fail navigation; argsFrom
            // turns it into "".
            nullable = true
        }
    }
    override val style = DestinationStyle.Default

    /**
     * Each value is passed through Uri.encode, so an "&" or "=" inside a value, such as in the
     * shop link, is written as "%26" or "%3D" and cannot split the query.
     */
    fun createRoute(kit: TeamPlayerKit): Route = ScreenRoute(
        baseRoute + listOf(kit.imageUrl, kit.kitName, kit.price, kit.storeLinkUrl)
            .zip(names).joinToString("&", "?") { (value, name) -> "$name=${Uri.encode(value)}" },
    )

    override fun invoke(navArgs: TeamPlayerKit): Direction {
        val route = createRoute(navArgs).route
        return object : Direction {
            override val route = route
        }
    }

    /**
     * A null bundle or a missing key gives "" for that field, never null.
     */
    override fun argsFrom(bundle: Bundle?) = names.map { bundle?.getString(it).orEmpty() }.let { TeamPlayerKit(it[0], it[1], it[2], it[3]) }

    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        names.map { savedStateHandle.get<String>(it).orEmpty() }.let { TeamPlayerKit(it[0], it[1], it[2], it[3]) }

    /** The kit item; its link goes through the navigation queue to the browser, the back button back. */
    @Composable
    override fun DestinationScope<TeamPlayerKit>.Content() {
        // The queue comes from the application's component, not from a view model. The second
        // callback argument (the link type) is ignored, so every link from this screen opens as an
        // external URL.
        val queue = WelbetraApplication.of(LocalContext.current).component.navigationQueueProvider.get()
        TeamPlayerComposables.TeamPlayerKitScreen(navArgs, { queue.navigateBack() }) { url, _ ->
            queue.navigate(ExternalUrlDestination(url as String))
        }
    }
}
