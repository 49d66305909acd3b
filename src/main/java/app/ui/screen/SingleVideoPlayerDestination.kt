/*
 * Describes the single video player destination: it builds route strings carrying an optional
 * videoId, reads the id back from navigation arguments and draws the screen inside a Compose
 * restart group. When that group is recomposed, ContentRestartLambda with index 0 calls Content
 * again with the same scope and the stored flags.
 */
package app.ui.screen

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.common.CommonComposables
import app.navigation.scope.DestinationScope
import app.navigation.spec.DestinationSpec
import app.navigation.spec.DestinationStyle
import app.navigation.spec.Direction
import app.ui.common.ComposeHelper
import app.videoplayer.VideoPlayerScreens
import app.videoplayer.nav.SingleVideoPlayerNavArgs
import app.videoplayer.nav.VideoPlayerStyle

object SingleVideoPlayerDestination : DestinationSpec<SingleVideoPlayerNavArgs> {
    override val route: String = "single_video_player_screen?videoId={videoId}"

    override val style: DestinationStyle = VideoPlayerStyle

    /**
     * Builds the direction to this screen; the placeholder itself, null and empty ids
     * get marker encodings so they can be told apart in the route.
     */
    @JvmStatic
    operator fun invoke(videoId: String?): Direction {
        // Null, the empty string and the literal placeholder each get their own marker text, so
        // they yield distinct routes. For example, null gives "%02null%03" and "" gives "%02%03",
        // while any other id only goes through encodeForRoute.
        val encodedId = when {
            videoId == "{videoId}" -> "%02def%03" + ComposeHelper.encodeForRoute(videoId)
            videoId == null -> "%02null%03"
            videoId.isEmpty() -> "%02%03"
            else -> ComposeHelper.encodeForRoute(videoId)
        }
        return CommonComposables.direction("single_video_player_screen?videoId=" + encodedId)
    }

    override fun argsFrom(bundle: Bundle?): SingleVideoPlayerNavArgs {
        // A null bundle yields a null videoId instead of a failed read.
        val videoId = if (bundle != null) NavType.StringType[bundle, "videoId"] else null
        return SingleVideoPlayerNavArgs(videoId)
    }

    override fun Content(scope: DestinationScope, composer: Composer, changed: Int) {
        composer.startRestartGroup(-552457634)
        // Skipping requires bit 0 of changed to be clear; the restart lambda sets that bit when it
        // replays this call.
        if ((changed and 1) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scope is not passed on to the screen; it is kept only for the restart lambda.
            VideoPlayerScreens.SingleVideoPlayerScreen(null, composer, 0)
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; in that
        // case no restart lambda is registered.
        composer.endRestartGroup()?.updateScope(ContentRestartLambda(this, scope, changed, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("videoId", NavigationLambda(0) as NavArgumentBuilder.() -> Unit))

    override val baseRoute: String
        get() = "single_video_player_screen"
}
