package match.detail2

import app.matchdetail.MatchDetailDestination
import app.navigation.navigate
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.welbetra.app.WelbetraApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ContentServer

/** Match detail, opened from the match plan or by its route, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class MatchDetailTest {
    @get:Rule
    val example = ExampleServer()

    private fun open(match: String): Screen = Screen(AppHost.launchStarted()).apply {
        assertTrue(waitFor { texts().contains("Spiele") })
        WelbetraApplication.of(activity).component.navigationQueueProvider.get()
            .navigate(MatchDetailDestination.route(match, "test", "/de/spiele/$match"))
    }

    @Test
    fun aMatchOnThePlanShowsItsHeaderAndItsTabs() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        screen.click("Spiele")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("ALLE SPIELE") })
        screen.click("13.09.2025 · Liga Nord Welbetra – Auenfeld 2:1")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Beendet") })
        val texts = screen.texts()
        val header = texts.indexOf("FC Welbetra")
        assertEquals(listOf("FC Welbetra", "2:1", "SC Auenfeld 09", "Beendet", "Spielbericht", "Highlights ansehen"), texts.subList(header, header + 6))
        assertTrue(screen.isSelected("Bericht"))
        assertTrue(texts.contains("Spieler des Spiels"))

        screen.click("Highlights")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Spielbilder") })
        assertFalse(screen.has("Spieler des Spiels"))
        screen.click("Zurück")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("ALLE SPIELE") })
    }

    @Test
    fun theHeaderFollowsTheMatchStatusAndTheLiveMatchIsPolled() {
        var screen = open("m-1002")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("LIVE 67'") })
        assertEquals("1:1", screen.texts()[screen.texts().indexOf("TSV Haldenbrück") + 1])
        // While the match is live, the live ticker's state is loaded again every minute.
        val live = File(example.data, "live/m-1002.json")
        live.writeText(live.readText().replace("\"matchTime\": \"67\"", "\"matchTime\": \"71\""))
        screen.settle(61_000)
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("LIVE 71'") })
        // Once the live ticker has the match as played, polling stops: a later change is not fetched.
        live.writeText(live.readText().replace("\"matchStatus\": \"RBL_LIVE\"", "\"matchStatus\": \"RBL_PLAYED\""))
        screen.settle(61_000)
        live.writeText(live.readText().replace("\"matchTime\": \"71\"", "\"matchTime\": \"90\""))
        screen.settle(61_000)
        assertFalse("texts: ${screen.texts()}", screen.has("90'"))

        screen = open("m-1003")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Anstoß am 27.09.2025") })
        assertTrue(screen.texts().containsAll(listOf("18:30", "Video abspielen")))
    }

    @Test
    fun aPageThatFailsShowsItsErrorAndRetryLoadsItAgain() {
        val port = example.server.port()
        example.server.close()
        val screen = open("m-1001")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Das Spiel konnte nicht geladen werden.") })
        example.server = ContentServer.start(port, 0, example.data.toPath())
        screen.click("Erneut versuchen")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Beendet") })
    }
}
