/*
 * Navigation destination for the single video player. The route pattern carries videoId as an
 * optional query argument, and buildRoute URL-encodes it into a concrete route. argsFrom reads the
 * id back from a bundle or saved state, giving an empty string when it is missing. Content draws
 * the player screen with its view model.
 */
package app.ui.screen

import app.di.hiltViewModel
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.destination.ScreenRoute
import app.videoplayer.VideoPlayerScreens
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

/** The single video player, in the root graph, for the video `videoId`. */
object SingleVideoPlayerNavDestination : DestinationSpec<String> {
    override val baseRoute: String = "single_video_player_screen"
    /**
     * The braces are the placeholder that navigation fills from the query parameter.
     */
    override val route: String = "$baseRoute?videoId={videoId}"
    override val arguments = listOf(navArgument("videoId") {
        type = NavType.StringType
        // Nullable, so a route without videoId still matches; argsFrom then turns the missing
        // value into an empty string.
        nullable = true
    })
    override val style = DestinationStyle.Default

    /**
     * Encoding keeps an id with spaces or reserved characters from breaking the query; for example
     * "a b" becomes "a%20b".
     */
    fun buildRoute(videoId: String): Route = ScreenRoute("$baseRoute?videoId=${Uri.encode(videoId)}")

    /**
     * navArgs is the raw id and is encoded only once, inside buildRoute.
     */
    override fun invoke(navArgs: String): Direction {
        val route = buildRoute(navArgs).route
        return object : Direction {
            override val route = route
        }
    }

    /**
     * A null bundle or a missing key both give an empty string.
     */
    override fun argsFrom(bundle: Bundle?) = bundle?.getString("videoId").orEmpty()

    override fun argsFrom(savedStateHandle: SavedStateHandle) = savedStateHandle.get<String>("videoId").orEmpty()

    /** Its view model with the arguments of ObjectProvider's branch 10. */
    @Composable
    override fun DestinationScope<String>.Content() {
        VideoPlayerScreens.SingleVideoPlayerScreen(hiltViewModel())
    }
}
