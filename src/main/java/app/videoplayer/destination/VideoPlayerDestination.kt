/*
 * Registers the video player screen in navigation. VideoPlayerArgs is serialized to JSON bytes,
 * carried in the route as URL-encoded Base64, and read back either from a Bundle through navType
 * or as raw bytes from a SavedStateHandle. A missing argument falls back to index 0 with an empty
 * list. Content passes the view model's state, the index, the videos and an event dispatcher to
 * SolvoLinScreens.VideoFeed.
 */
package app.videoplayer.destination

import app.di.hiltViewModel
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import app.dispatch.EventDispatcher
import app.navigation.destination.ScreenRoute
import app.screens.SolvoLinScreens
import app.solvolin.SolvoLinViewModel
import app.videoplayer.VideoPlayerArgs
import bundle.serializer.BundleSerializerAdapter
import bundle.serializer.KtxSerializableNavTypeSerializer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

/**
 * The video list's player, in the root graph: its "args" (the index and the videos) travel in the
 * route as Base64 of their serialized bytes.
 */
object VideoPlayerDestination : DestinationSpec<VideoPlayerArgs> {
    private val serializer = KtxSerializableNavTypeSerializer(VideoPlayerArgs.serializer())
    /**
     * navType wraps the same serializer used by createRoute, so the route text and the bundle
     * bytes come from one encoding.
     */
    private val navType = BundleSerializerAdapter(serializer)

    override val baseRoute: String = "video_player_screen"
    override val route: String = "$baseRoute?args={args}"
    override val arguments = listOf(navArgument("args") {
        type = navType
        // Nullable, so the route may leave args unset. Both argsFrom overloads then fall back to
        // an empty argument set.
        nullable = true
    })
    override val style = DestinationStyle.Default

    /**
     * Uri.encode escapes any character of the Base64 text that has meaning in a route's query
     * string.
     */
    fun createRoute(args: VideoPlayerArgs): Route = ScreenRoute("$baseRoute?args=${Uri.encode(serializer.toRouteString(args))}")

    /**
     * The cast cannot fail, because createRoute always builds a ScreenRoute.
     */
    override fun invoke(navArgs: VideoPlayerArgs): Direction = createRoute(navArgs) as ScreenRoute

    override fun argsFrom(bundle: Bundle?) = bundle?.let { navType[it, "args"] } ?: VideoPlayerArgs(0, emptyList())

    /**
     * The saved state holds the argument as its raw JSON bytes under "args", not as Base64 text.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        savedStateHandle.get<ByteArray>("args")?.let { navType.fromByteArray(it) } ?: VideoPlayerArgs(0, emptyList())

    /** Its view model with the arguments of ObjectProvider's branch 16. */
    @Composable
    override fun DestinationScope<VideoPlayerArgs>.Content() {
        val vm = hiltViewModel<SolvoLinViewModel>()
        val state by vm.state.collectAsState()
        // The dispatcher forwards screen events to the view model's onEvent, bound by name and
        // signature.
        val onEvent = EventDispatcher(1, vm, SolvoLinViewModel::class.java, "onEvent", "onEvent(Lapp/solvolin/PlayerEvent;)V", 0, 0x5)
        SolvoLinScreens.VideoFeed(state, navArgs.index, navArgs.videos, onEvent)
    }
}
