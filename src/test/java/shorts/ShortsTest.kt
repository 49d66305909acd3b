package shorts

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.club.model.Image
import app.club.model.VideoMetadata
import app.navigation.navigate
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.welbetra.app.WelbetraApplication
import navigation.NavigationQueue
import navtype.ShortsNavTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shorts.navigation.ShortsNavDestination

/** The shorts screen, opened from match detail's highlights or by its route, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class ShortsTest {
    @get:Rule
    val example = ExampleServer()

    private val videos = listOf("Erstes Tor", "Zweites Tor", "Drittes Tor").mapIndexed { i, text ->
        VideoMetadata("vid-$i", text, 30 + i, Image(null, null, null, "http://127.0.0.1/$i.jpg", null, "Bild $i", null))
    }

    @Test
    fun theTappedHighlightShowsFirstAndCloseGoesBack() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        screen.click("Spiele")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("ALLE SPIELE") })
        screen.click("13.09.2025 · Liga Nord Welbetra – Auenfeld 2:1")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Highlights") })
        screen.click("Highlights")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("2:0 Riedel") })
        screen.click("2:0 Riedel")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("0:38") })
        assertTrue(screen.has("2:0 Riedel"))
        assertFalse(screen.has("1:0 Brenner"))
        screen.click("Zurück")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("1:0 Brenner") })
    }

    @Test
    fun theRouteOpensTheShortsAtTheGivenVideo() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        WelbetraApplication.of(screen.activity).component.navigationQueueProvider.get()
            .navigate(ShortsNavDestination.createRoute(ShortsScreenArgs(2, videos)))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Drittes Tor") })
        assertFalse(screen.has("Erstes Tor"))
    }

    @Test
    fun argsRoundTripForShorts() {
        val args = ShortsScreenArgs(1, videos)
        val inRoute = Uri.decode(ShortsNavDestination.createRoute(args).route.substringAfter("args="))
        val bundle = Bundle().also { ShortsNavTypes.shortsScreenArgsNavType.put(it, "args", ShortsNavTypes.shortsScreenArgsNavType.parseValue(inRoute)) }
        val vm = ShortsViewModel(NavigationQueue(), SavedStateHandle(mapOf("args" to bundle.getByteArray("args"))))
        assertEquals(Content(1, videos), vm.state)
        assertEquals(LiveMatchState, ShortsViewModel(NavigationQueue(), SavedStateHandle()).state)
    }
}
