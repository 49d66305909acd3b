/*
 * Tests that opening a push notification leads to the screen its link names, in two ways. The
 * first test runs the whole app against the example server through AppHost and Screen. A route
 * link opens a match page, and a web link opens the in-app web view on that link. The second test
 * runs DeepLinkHandler alone on a NavigationQueue and reads back the targets the handler queued
 * for each kind of link. Both tests build their notifications with open.
 */
package com.welbetra.app.functionality.push

import android.os.Looper
import app.navigation.destination.ExternalUrlDestination
import app.navigation.destination.ScreenRoute
import app.navigation.destination.UrlDestination
import app.routes.Splash
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.elronex.ElroNex
import com.elronex.Notification
import com.elronex.NotificationOpenedResult
import com.welbetra.app.functionality.push.elronex.data.DeepLinkHandler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import navigation.NavigationQueue
import navigation.Target
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push notification that the user opens leads to the screen its link names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class PushNotificationTest {
    @get:Rule
    val example = ExampleServer()

    /**
     * The first three arguments never change, so each notification differs only in its link; null
     * makes a notification with no link.
     */
    private fun open(link: String?) = Notification("n-1", "Welbetra", "Neu", link)

    @Test
    fun anOpenedNotificationOpensTheScreenOfItsLink() {
        // launchStarted resets onboarding and grants notification permission, so the splash goes
        // straight on. Waiting for the "Spiele" tab means the main screen is up before the first
        // push is opened.
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        val push = ElroNex.getInstance(screen.activity)
        // The query is URL-encoded: matchDetailUrl decodes to /de/spiele/m-1001. The test then
        // expects that match's finished page, marked "Beendet" with the score 2:1.
        push.open(open("match_detail_screen?openedFrom=push&matchDetailUrl=%2Fde%2Fspiele%2Fm-1001&matchId=m-1001"))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Beendet") })
        assertTrue(screen.texts().containsAll(listOf("FC Welbetra", "2:1", "SC Auenfeld 09")))

        // A full web link stays in the app. The test waits for the web view's "Schließen" label,
        // then checks that the view loaded exactly this link.
        push.open(open("https://www.welbetra.example/de/news/2025/09/men-314"))
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Schließen") })
        assertEquals("https://www.welbetra.example/de/news/2025/09/men-314", shadowOf(screen.webView()).lastLoadedUrl)
    }

    @Test
    fun aLinkBecomesTheNavigationOfItsKind() {
        // The queue already holds a navigation to Splash, so the expected list starts with Splash
        // and the handler's targets follow it.
        val queue = NavigationQueue().apply { navigate(Splash) {} }
        val handler = DeepLinkHandler(queue)
        // Five links go in and only three targets come out after Splash. Null and the empty string
        // queue nothing, https becomes UrlDestination with false, and mailto becomes
        // ExternalUrlDestination.
        listOf("team_player_detail_screen?teamPlayerDetailUrl=%2Fde%2Fteams%2Fp-7", null, "", "https://www.welbetra.example/de/news/1", "mailto:info@welbetra.example")
            .forEach { handler.onNotificationOpened(NotificationOpenedResult(open(it))) }
        // Runs whatever is pending on the main looper before the events are read.
        shadowOf(Looper.getMainLooper()).idle()
        val targets = mutableListOf<Any>()
        // withTimeoutOrNull ends the collection after 2 seconds, and only the targets gathered by
        // then are compared.
        runBlocking { withTimeoutOrNull(2_000) { queue.navigationEvents.collect { targets += (it as Target).target } } }
        assertEquals(
            listOf(
                Splash,
                ScreenRoute("team_player_detail_screen?teamPlayerDetailUrl=%2Fde%2Fteams%2Fp-7"),
                UrlDestination("https://www.welbetra.example/de/news/1", false),
                ExternalUrlDestination("mailto:info@welbetra.example"),
            ),
            targets,
        )
    }
}
