package app.navigation

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import app.webview.destination.WebViewDestination
import app.matchdetail.MatchDetailDestination
import app.teamplayer.destinations.TeamPlayerKitDestination
import app.teams.TeamPlayerDetailDestination
import app.ui.screen.SingleVideoPlayerNavDestination
import app.imagegallery.ImageGalleryNavDestination
import app.videoplayer.destination.VideoPlayerDestination
import app.login.navigation.LoginDestination
import app.profile.ProfileDestination
import menu.MenuEntries
import shorts.navigation.ShortsNavDestination

/**
 * The app's root graph: it starts at the splash screen and holds the onboarding, the web view,
 * match detail, team-player detail and its kit, the shorts, the video player, the video list's player, the image gallery,
 * and the graph of every bottom bar tab.
 * match detail, team-player detail and its kit, the shorts, the video player, the image gallery,
 * the profile and the login, and the graph of every bottom bar tab.
 */
object NavigationContent {
    val graph: NavGraphSpec = object : NavGraphSpec {
        override val route = "root"
        override val startRoute = SplashScreenDestination
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = mapOf(
            SplashScreenDestination.route to SplashScreenDestination,
            FallbackRoute.route to FallbackRoute,
            WebViewDestination.route to WebViewDestination,
            MatchDetailDestination.route to MatchDetailDestination,
            TeamPlayerDetailDestination.route to TeamPlayerDetailDestination,
            TeamPlayerKitDestination.route to TeamPlayerKitDestination,
            ShortsNavDestination.route to ShortsNavDestination,
            SingleVideoPlayerNavDestination.route to SingleVideoPlayerNavDestination,
            ImageGalleryNavDestination.route to ImageGalleryNavDestination,
            VideoPlayerDestination.route to VideoPlayerDestination,
            ProfileDestination.route to ProfileDestination,
            LoginDestination.route to LoginDestination,
        )
        override val nestedNavGraphs: List<NavGraphSpec> get() = MenuEntries.items.map { it.route }
    }
}
