/*
 * Drives the launched app against the example server and checks the news feed: paging by
 * scrolling, opening articles in the in-app web view, category tabs and their persistence across a
 * restart, and the one-minute refresh. It also checks partner links that leave the app, and
 * whether the web view closes after a redirect. Tests that edit startpage.json change only the
 * data served to that test.
 */
package app.news

import android.content.Intent
import app.navigation.destination.UrlDestination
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news feed on the first tab, against the stand-in server on a copy of the example data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsFeedTest {
    @get:Rule
    val example = ExampleServer()

    /**
     * Waits until the given text appears anywhere on screen.
     */
    private fun Screen.shows(text: String) = waitFor { has(text) }

    @Test
    fun theFeedPagesOnAndItsArticlesOpenInTheWebView() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue("texts: ${screen.texts()}", screen.shows("2:1 gegen Auenfeld: Welbetra bleibt oben dran"))
                // The second page of all news comes in as the list is scrolled down.
        assertTrue("texts: ${screen.texts()}", screen.waitFor(60) { scroll(); has("Neuzugang stellt sich vor") })

        // The article opens in the in-app web view at its absolute site URL.
        screen.click("Neuzugang stellt sich vor")
        assertTrue("texts: ${screen.texts()}", screen.shows("Schließen"))
        assertEquals("https://www.welbetra.example/de/news/2025/09/men-314", shadowOf(screen.webView()).lastLoadedUrl)
        screen.click("Schließen")
        // Back on the feed, with its category tabs visible again.
        assertTrue("texts: ${screen.texts()}", screen.waitFor { !texts().contains("Schließen") && has("PROFIS") })
    }

    @Test
    fun aCategoryTabShowsOnlyItsNewsAndIsKept() {
        var screen = Screen(AppHost.launchStarted())
        assertTrue(screen.shows("Frauen"))
        screen.click("Frauen")
        assertTrue("texts: ${screen.texts()}", screen.shows("Frauen starten mit Heimsieg"))
        assertFalse(screen.has("2:1 gegen Auenfeld"))
        // The tapped category tab is marked as selected.
        assertTrue(screen.isSelected("Frauen"))

        // After a restart the women's news show without tapping the tab again, so the chosen
        // category is kept.
        screen = Screen(AppHost.restart())
        assertTrue("texts: ${screen.texts()}", screen.shows("Frauen starten mit Heimsieg"))
    }

    @Test
    fun aCategoryWithASingleArticleShowsIt() {
        // The youth news hold one article once the playlist is no longer among them.
        val file = File(example.data, "startpage.json")
        // The replacement must match the file's text exactly, including the line break and
        // indentation. If it does not match, the file stays unchanged and the youth category still
        // holds the playlist.
        file.writeText(file.readText().replace("\"YOUTH\",\n        \"RBLZ\"", "\"RBLZ\""))
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.shows("Nachwuchs"))
        screen.click("Nachwuchs")
        assertTrue("texts: ${screen.texts()}", screen.shows("U19 gewinnt das Derby in Grünwalde"))
    }

    @Test
    fun theFeedRefreshesEveryMinute() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.shows("2:1 gegen Auenfeld: Welbetra bleibt oben dran"))
        val file = File(example.data, "startpage.json")
        file.writeText(file.readText().replace("2:1 gegen Auenfeld: Welbetra bleibt oben dran", "Nachgereicht: neue Meldung"))
        // Advances the clock by 61 seconds, just past one minute, so the feed has to fetch the
        // edited file.
        screen.settle(61_000)
        assertTrue("texts: ${screen.texts()}", screen.shows("Nachgereicht: neue Meldung"))
    }

    @Test
    fun partnerLinksOpenOutsideTheApp() {
        val screen = Screen(AppHost.launchStarted())
        // Scrolls until the partner logos at the end of the feed are reached.
        assertTrue("texts: ${screen.texts()}", screen.waitFor(60) { scroll(); texts().contains("Brauerei Falkenhain") })
        screen.click("Brauerei Falkenhain")
        // The click starts an outside ACTION_VIEW activity with the partner's URL instead of the
        // in-app web view.
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.brauerei-falkenhain.example", intent.dataString)
    }

    @Test
    fun theWebViewClosesAfterARedirectOnlyWhenAskedTo() {
        val screen = Screen(AppHost.launchStarted())
        val queue = WelbetraApplication.of(screen.activity).component.navigationQueueProvider.get()
        assertTrue(screen.shows("Spiele"))

        // The second argument decides whether the web view closes on redirect. With false it stays
        // open after one.
        queue.navigate(UrlDestination("https://www.welbetra.example/login", false))
        assertTrue(screen.shows("Schließen"))
        redirect(screen, "https://www.welbetra.example/done")
        assertTrue(screen.texts().contains("Schließen"))
        screen.click("Schließen")

        // With true, the same redirect closes the web view.
        queue.navigate(UrlDestination("https://www.welbetra.example/login", true))
        assertTrue(screen.shows("Schließen"))
        redirect(screen, "https://www.welbetra.example/done")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { !texts().contains("Schließen") })
    }

    /**
     * Simulates a redirect by reporting a new page start for the URL to the web view's client,
     * then lets the screen settle.
     */
    private fun redirect(screen: Screen, url: String) {
        val view = screen.webView()
        shadowOf(view).webViewClient.onPageStarted(view, url, null)
        screen.settle()
    }
}
