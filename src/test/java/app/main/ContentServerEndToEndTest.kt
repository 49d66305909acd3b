package app.main

import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app against the stand-in content server on its example data: the live match on the
 * startpage and its live ticker reach the live match button and sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ContentServerEndToEndTest {
    @get:Rule
    val example = ExampleServer()

    @Test
    fun theLiveMatchComesFromTheServerAndOpensItsSheet() {
        val screen = Screen(AppHost.launchStarted())
        val button = "LIVE  Haldenbrück 1:1 Welbetra"
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains(button) })

        screen.click(button)
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("TSV Haldenbrück 1:1 FC Welbetra") })
    }
}
