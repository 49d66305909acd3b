/*
 * Starts a content server on the example data and points the app's content URL at it. The test
 * then reads match m-1002's page through the repository from the app component. The page flow is
 * read up to its first value past ConnectionInit, and buildMatchDetail turns that value's data
 * into tabs. The assertions check the tab titles, each tab's element types in order, the element
 * ids, and fields inside several elements.
 */
package match.detail

import androidx.test.core.app.ApplicationProvider
import app.club.model.FixtureState
import app.club.model.LinkType
import app.club.model.MatchStatus
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import com.welbetra.app.WelbetraApplication
import content.AccordionContentElement
import content.BiographyContentElement
import content.GameWeekContentElement
import content.ImageGalleryContentElement
import content.SingleVideoContentElement
import content.VideoPlaylistContentElement
import content.VoicesContentElement
import identity.TextContentElement
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer

/** The live match's page from the stand-in server, through the app's repository, as tabs of content elements. */
@RunWith(RobolectricTestRunner::class)
class MatchDetailRepositoryTest {

    @Test
    fun theLivePagesTabsHoldTheirElementsInOrderWithoutTheBrokenOne() {
        val server = ContentServer.start(0, 0, Paths.get("stubs/server/example-data"))
        System.setProperty("welbetra.contentServerUrl", "http://127.0.0.1:${server.port()}/graphql")
        try {
            val repository = WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component.matchDetailRepositoryProvider.get()
            val detail = runBlocking {
                // Skips the initial ConnectionInit state. The cast fails the test with a
                // ClassCastException if the next value is not ConnectionOpen.
                val page = repository.matchDetailDataSource.fetchMatchDetailPage("/de/spiele/m-1002").first { it != ConnectionInit }
                repository.buildMatchDetail((page as ConnectionOpen).data)
            }
            assertEquals("m-1002" to MatchStatus.Live, detail.match.id to detail.match.matchState)
            // Exactly two tabs, in this order; the index-based checks below rely on it.
            assertEquals(listOf("Vorbericht", "Live"), detail.tabs.map { it.title })
            assertEquals(
                listOf(
                    listOf(AccordionContentElement::class.java, BiographyContentElement::class.java, VoicesContentElement::class.java, VideoPlaylistContentElement::class.java),
                    listOf(TextContentElement::class.java, ImageGalleryContentElement::class.java, GameWeekContentElement::class.java, SingleVideoContentElement::class.java),
                ),
                detail.tabs.map { tab -> tab.contentElements.map { it.javaClass } },
            )
            // The voices element without a player name is left out.
            assertEquals(listOf("live-m-1002", "gallery-m-1002", "plan-m-1002", "stream-m-1002"), detail.tabs[1].contentElements.map { it.id })

            // Destructuring takes only the first two of tab 0's four elements, the accordion and
            // the biography.
            val (facts, opponent) = detail.tabs[0].contentElements
            assertEquals("Fakten zum Spiel" to listOf("Bilanz", "Personal"), (facts as AccordionContentElement).let { it.title to it.faqElements.map { f -> f.title } })
            assertEquals("Der Gegner", (opponent as BiographyContentElement).title)
            // Takes tab 1's first and third elements; the underscore skips the image gallery.
            val (text, _, plan) = detail.tabs[1].contentElements
            assertEquals(LinkType.INTERNAL to "/de/spiele/m-1002/liveticker", (text as TextContentElement).firstLink!!.let { it.target to it.url })
            // The game week holds groups that each have their own matches. Flattening them and
            // calling single fails unless m-1002 appears exactly once in the whole week.
            val liveMatch = (plan as GameWeekContentElement).gameWeek.matches.flatMap { it.matches }.single { it.matchId == "m-1002" }
            assertEquals(FixtureState.PLAYING, liveMatch.matchStatus)
        } finally {
            // Clearing the property and closing the server in finally keeps them from leaking into
            // later tests in the same JVM, even when an assertion fails.
            System.clearProperty("welbetra.contentServerUrl")
            server.close()
        }
    }
}
