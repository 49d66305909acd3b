/*
 * Opens the single video player by pushing its route onto the app's navigation queue once the home
 * screen shows "Spiele". It then waits for the playing label "Läuft" or for the error label. The
 * second test first visits a match detail page whose own video takes the player. It checks that
 * the player passes to the single video and is attached to the match page again after going back.
 */
package app.player

import app.matchdetail.MatchDetailDestination
import app.navigation.navigate
import app.player3.Initialized
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import app.ui.screen.SingleVideoPlayerNavDestination
import com.welbetra.app.WelbetraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The single video player, opened by its route, against the stand-in server's video catalog. */
@RunWith(RobolectricTestRunner::class)
class SingleVideoPlayerTest {
    @get:Rule
    val example = ExampleServer()

    private fun open(videoId: String): Screen = Screen(AppHost.launchStarted()).apply {
        assertTrue(waitFor { texts().contains("Spiele") })
        // The player is reached by its route through the component's queue, with no click
        // involved.
        WelbetraApplication.of(activity).component.navigationQueueProvider.get()
            .navigate(SingleVideoPlayerNavDestination.buildRoute(videoId))
    }

    @Test
    fun theVideoOfTheRouteIsFoundAndPlays() {
        val screen = open("vid-7781")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Läuft") })
        assertTrue(screen.texts().contains("Highlights: FC Welbetra – SC Auenfeld 09"))
    }

    @Test
    fun itPlaysAfterAComingMatchWhoseVideoHeldThePlayer() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        val queue = WelbetraApplication.of(screen.activity).component.navigationQueueProvider.get()
        queue.navigate(MatchDetailDestination.route("m-1003", "test", "/de/spiele/m-1003"))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Video abspielen") })
        // settle() after the match page appears lets its pending work run before the next route is
        // pushed.
        screen.settle()
        queue.navigate(SingleVideoPlayerNavDestination.buildRoute("vid-7781"))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Läuft") })
        screen.settle()
        assertTrue("texts: ${screen.texts()}", screen.texts().contains("Läuft"))
        val manager = WelbetraApplication.of(screen.activity).component.brightcovePlayerManagerProvider.get()
        val player = manager.playerStateFlow.value
        // A count of one media item means the player holds only the route's video and not the
        // match video as well.
        assertEquals(1, ((player as Initialized).brightcoveExoPlayerVideoView.playback.player!!.mediaItemCount))
        // Back on the match, its own video holds the player again.
        screen.click("Zurück")
        // Once the player's view has a parent again after going back, the match page has taken the
        // view back.
        assertTrue(screen.waitFor { (manager.playerStateFlow.value as? Initialized)?.brightcoveExoPlayerVideoView?.parent != null })
        assertTrue(screen.texts().contains("Video abspielen"))
    }

    @Test
    fun aVideoThatTheCatalogLacksShowsTheError() {
        val screen = open("vid-0000")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Fehler") })
    }
}
