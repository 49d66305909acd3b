/*
 * One test that opens two players' detail screens by putting their routes on the app's
 * NavigationQueue, after the app has reached its main screen. The first player's texts must show
 * the full header and profile rows in order. The second player has a weight of 0 and no height,
 * and his screen must lack those rows.
 */
package app.teamplayer

import app.navigation.navigate
import app.teams.TeamPlayerDetailNavDestination
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.welbetra.app.WelbetraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Team-player detail, opened by its route, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class TeamPlayerDetailTest {
    @get:Rule
    val example = ExampleServer()

    @Test
    fun aPlayerShowsHisHeaderAndProfile() {
        // launchStarted resets the onboarding and grants notifications, so the splash goes
        // straight on to the main screen.
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        // The queue comes from the running activity's app component; the test relies on the app
        // following the routes put on it.
        val queue = WelbetraApplication.of(screen.activity).component.navigationQueueProvider.get()
        queue.navigate(TeamPlayerDetailNavDestination.createRoute("test", "/de/teams/profis/lukas-brenner"))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Lukas Brenner") })
        val texts = screen.texts()
        // indexOf finds the first "11" on screen. If "11" were missing it would return -1 and
        // subList would throw; from that index the next 14 texts run from the jersey number to the
        // shirt line.
        val header = texts.indexOf("11")
        assertEquals(
            listOf(
                "11", "Lukas Brenner", "Sturm", "Nationalität", "Deutschland", "Größe", "184 cm", "Gewicht", "79 kg",
                "Geburtsdatum", "17.04.1999 (26 Jahre)", "Im Verein seit", "01.07.2022", "Trikot Club Puma Heimtrikot 24/25",
            ),
            texts.subList(header, header + 14),
        )
        assertTrue(texts.contains("Über Lukas"))

        // A weight of 0 and a missing height leave their rows out.
        queue.navigate(TeamPlayerDetailNavDestination.createRoute(null, "/de/teams/profis/noah-kessler"))
        // createRoute also takes a null openedFrom.
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Noah Kessler") })
        // containsAll matches whole texts only, so the jersey number, position and birth-date
        // label must each be a node of their own.
        assertTrue(screen.texts().containsAll(listOf("3", "Abwehr", "Geburtsdatum")))
        // has matches substrings, so any text that contains either label fails the test.
        assertFalse(screen.has("Größe") || screen.has("Gewicht"))
    }
}
