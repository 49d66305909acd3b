package app.ui.screen

import android.net.Uri
import app.navigation.destination.ScreenRoute
import com.ramcosta.composedestinations.spec.Route

/** Route to the single video player (SingleVideoPlayerDestination's route) for one video. */
object SingleVideoPlayerNavDestination {
    fun buildRoute(videoId: String): Route = ScreenRoute("single_video_player_screen?videoId=${Uri.encode(videoId)}")
}
