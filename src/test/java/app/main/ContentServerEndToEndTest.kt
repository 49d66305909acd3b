package app.main

import app.testing.AppHost
import app.testing.Screen
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer

/**
 * The app against the stand-in content server on its example data: the live match on the
 * startpage and its live ticker reach the live match button and sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ContentServerEndToEndTest {
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start(0, 0, Paths.get("stubs/server/example-data"))
        System.setProperty("welbetra.contentServerUrl", "http://127.0.0.1:${server.port()}/graphql")
    }

    @After
    fun stopServer() {
        System.clearProperty("welbetra.contentServerUrl")
        server.close()
    }

    @Test
    fun theLiveMatchComesFromTheServerAndOpensItsSheet() {
        val screen = Screen(AppHost.launchStarted())
        val button = "LIVE  Haldenbrück 1:1 Welbetra"
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains(button) })

        screen.click(button)
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("TSV Haldenbrück – FC Welbetra") })
    }
}
