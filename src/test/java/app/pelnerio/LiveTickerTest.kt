/*
 * Drives the app under Robolectric against the ExampleServer rule, starting each test once the
 * live match button is shown on the home screen. A test reaches the ticker through that button or
 * through the Live tab, then waits for rendered texts. One test rewrites the live match's file in
 * the example data while the ticker is open, to check that new events arrive without reopening it.
 */
package app.pelnerio

import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.welbetra.app.WelbetraApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live ticker of the example data's live match, from the live match button and the Live tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class LiveTickerTest {
    @get:Rule
    val example = ExampleServer()

    /**
     * Waiting for the live match button means each test starts only after the match data has
     * loaded.
     */
    private fun started(): Screen = Screen(AppHost.launchStarted()).apply {
        assertTrue(waitFor { has("LIVE  Haldenbrück 1:1 Welbetra") })
    }

    @Test
    fun theLiveMatchButtonOpensTheTickerWithItsEventsLineUpsAndStatistics() {
        val screen = started()
        // An access token is saved before the ticker opens, and that is what lets the Statistik
        // tab open below. The Live tab test skips this step and sees the locked label "Statistik
        // 🔒".
        runBlocking { WelbetraApplication.of(screen.activity).component.userTokenRepositoryProvider.get().saveAccessToken("token") }
        screen.click("LIVE  Haldenbrück 1:1 Welbetra")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Tor für FC Welbetra: Lukas Brenner") })
        // The player off and on of minute 60 stand as one substitution.
        assertTrue(screen.has("Wechsel bei"))
        assertFalse(screen.has("Eingewechselt"))
        screen.click("Aufstellung")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Auswechselspieler") })
        screen.click("Statistik")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Ballbesitz") })
    }

    @Test
    fun anEventAppendedWhileTheTickerIsOpenReachesTheTimeline() {
        val screen = started()
        screen.click("LIVE  Haldenbrück 1:1 Welbetra")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Anpfiff") })
        val file = File(example.data, "live/m-1002.json")
        // Splices a FINAL_WHISTLE event in front of each "\n  ]," sequence, the one that closes
        // the events array, so the open ticker must show "Abpfiff" without being reopened.
        file.writeText(file.readText().replace("\n  ],", ",\n    {\"eventType\": \"FINAL_WHISTLE\", \"timeMin\": 90, \"teamId\": null, \"isRbl\": null, \"playerId\": null, \"periodId\": 2, \"team\": null, \"scoringPlayer\": null, \"goalForRbl\": null, \"player\": null, \"cardReason\": null, \"cardType\": null, \"eventId\": null, \"relatedEventId\": null}\n  ],"))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Abpfiff") })
    }

    @Test
    fun theLiveTabShowsTheSameTicker() {
        val screen = started()
        screen.click("Live")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { has("Tor für FC Welbetra: Lukas Brenner") })
        assertTrue(screen.has("Statistik 🔒"))
    }
}
