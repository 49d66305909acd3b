/*
 * Checks the matches tab under Robolectric against ExampleServer, whose data directory the tests
 * read and, in the polling test, edit. plan() launches the app, opens the tab and waits for the
 * list heading. The tests then read the on-screen texts in order and compare slices of them with
 * the expected rows.
 */
package app.content.state

import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The match plan in the matches tab, against the stand-in server on a copy of the example data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class MatchPlanTest {
    @get:Rule
    val example = ExampleServer()

    private fun plan(): Screen = Screen(AppHost.launchStarted()).apply {
        assertTrue(waitFor { texts().contains("Spiele") })
        click("Spiele")
        assertTrue("texts: ${texts()}", waitFor { texts().contains("ALLE SPIELE") })
    }

    @Test
    fun theFirstTeamsPlanShowsEachMatchByItsStateAndOpensItsReport() {
        val screen = plan()
        val texts = screen.texts()
        // The text right after Filter names the team and season the plan shows.
        assertEquals("Profis · 2025/2026", texts[texts.indexOf("Filter") + 1])
        // The rows lie between the list heading and the News tab label. Played matches show their
        // score, the live one is marked Live, and later ones show their kick-off time.
        val all = texts.subList(texts.indexOf("ALLE SPIELE") + 1, texts.indexOf("News"))
        assertEquals(
            listOf(
                "13.09.2025 · Liga Nord Welbetra – Auenfeld 2:1", "Spielbericht",
                "20.09.2025 · Liga Nord Haldenbrück – Welbetra Live 1:1",
                "27.09.2025 · Liga Nord Welbetra – Grünwalde 18:30",
                "04.10.2025 · Liga Nord Sperlingen – Welbetra 15:30",
                "08.10.2025 · Verbandspokal Sperlingen – Welbetra 19:00",
            ),
            all,
        )
        // The next match offers its tickets; the cancelled cup match, which has none, doesn't.
        assertEquals(1, texts.count { it == "Tickets" })
        // The Tickets button is the second text after the next-match heading.
        assertEquals("Tickets", texts[texts.indexOf("NÄCHSTES SPIEL") + 2])

        // The report opens in a view with a Schließen button.
        screen.click("Spielbericht")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Schließen") })
    }

    @Test
    fun aFilterChoiceLoadsThatSeasonsOrTeamsPlan() {
        val screen = plan()
        screen.click("Filter")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Anwenden") })
        screen.click("2024/2025")
        screen.click("Anwenden")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Profis · 2024/2025") })
        assertTrue(screen.texts().any { it.startsWith("19.10.2024 · Liga Nord Welbetra – Haldenbrück") })

        screen.click("Filter")
        assertTrue(screen.waitFor { texts().contains("Anwenden") })
        // After the team change the plan shows 2025/2026 again, not the 2024/2025 chosen before.
        screen.click("Frauen")
        screen.click("Anwenden")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Frauen · 2025/2026") })
        assertTrue(screen.texts().any { it.startsWith("07.09.2025 · Frauenliga Süd Welbetra – Grünwalde") })
    }

    @Test
    fun theCalendarButtonOpensTheCalendarAndTheFilterOpensOnlyOnThePlan() {
        val screen = plan()
        screen.click("Tabelle")
        screen.click("Filter")
        // On the Tabelle tab the filter doesn't open.
        assertFalse("texts: ${screen.texts()}", screen.texts().contains("Anwenden"))
        screen.click("Spielplan")
        screen.click("Kalender")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Schließen") })
        // The calendar is loaded in a web view from the local server's calendar page.
        assertEquals("http://127.0.0.1:4000/calendar", shadowOf(screen.webView()).lastLoadedUrl)
    }

    @Test
    fun theLiveMatchIsPolledUntilItIsOver() {
        val screen = plan()
        val file = File(example.data, "matchPlans.json")
        // replaceFirst changes only the first match in the text, so each edit touches one match.
        fun edit(from: String, to: String) = file.writeText(file.readText().replaceFirst(from, to))
        // While the match is live, the plan is loaded again every minute.
        edit("\"matchState\": \"Live\"", "\"matchState\": \"Played\"")
        // 61 seconds pass one full polling minute.
        screen.settle(61_000)
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("20.09.2025 · Liga Nord Haldenbrück – Welbetra 1:1") })
        // The live match now shows as played with its score and no LIVE label.
        assertFalse(screen.texts().contains("LIVE"))
        // Once no match is live, polling stops: a later change is not fetched.
        edit("\"matchState\": \"Next\"", "\"matchState\": \"Played\"")
        screen.settle(61_000)
        // Still shown because no new fetch happened after the second edit.
        assertTrue(screen.texts().contains("NÄCHSTES SPIEL"))
    }
}
