package shorts.navigation

import android.net.Uri
import kotlinx.serialization.json.Json
import shorts.ShortsScreenArgs
import com.ramcosta.composedestinations.spec.Route
import app.navigation.destination.ScreenRoute

/** Route to the shorts screen with its videos and the one tapped. */
object ShortsNavDestination {
    fun createRoute(args: ShortsScreenArgs): Route =
        ScreenRoute("shorts_screen?args=${Uri.encode(Json.encodeToString(ShortsScreenArgs.serializer(), args))}")
}
