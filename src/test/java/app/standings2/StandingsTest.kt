/*
 * The first test opens the Tabelle screen and reads each row as consecutive texts after the "Pkt."
 * header, then switches to the women's group. The second test maps a hand-built StandingsDto with
 * toStandings. It checks that only the ranking whose team id matches the argument is highlighted
 * and that the rank order is kept.
 */
package app.standings2

import app.dto.toStandings
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The standings in the matches tab, against the stand-in server on the example data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StandingsTest {
    @get:Rule
    val example = ExampleServer()

    @Test
    fun theTableOfEachGroupShowsItsRowsInRankOrder() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Spiele") })
        screen.click("Spiele")
        screen.click("Tabelle")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Sperlingen") })
        val men = screen.texts()
        // The six texts after the header make up Welbetra's row at rank 1.
        assertEquals(listOf("1", "Welbetra", "3", "6:3", "+3", "7"), men.subList(men.indexOf("Pkt.") + 1, men.indexOf("Pkt.") + 7))
        assertTrue(men.indexOf("Auenfeld") < men.indexOf("Haldenbrück"))

        screen.click("Frauen")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Moorbach") })
        // The tab shows as selected, not just its table content.
        assertTrue(screen.isSelected("Frauen"))
        val women = screen.texts()
        assertEquals(listOf("1", "Moorbach"), women.subList(women.indexOf("Pkt.") + 1, women.indexOf("Pkt.") + 3))
    }

    @Test
    fun onlyTheRowOfTheTeamAskedForIsHighlighted() {
        val dto = app.dto.StandingsDto(listOf(app.dto.Competition("Liga", "LN", null, "c-1", null, listOf(
            app.dto.Season("2025/2026", "tc-1", listOf(app.dto.Division(app.schema.DivisionType.TOTAL, "d-1", null, listOf(
                row(1, "t-other"), row(2, "welbetra-men"),
            ))))
        ))))
        // Only row 2's team id equals "welbetra-men", so only that row may be highlighted.
        val rankings = dto.toStandings("welbetra-men").competitions.single().seasons.single().divisions.single().rankings
        assertEquals(listOf(false, true), rankings.map { it.isHighlighted })
        assertEquals(listOf(1, 2), rankings.map { it.rank })
    }

    /**
     * Apart from rank and team id, every value is fixed or derived from rank, so the two rows
     * differ only in those.
     */
    private fun row(rank: Int, teamId: String) = app.dto.Ranking(
        rank, null, app.schema.Advancement.NO_CHANGE, 10 - rank, 3, 2, "+1", emptyList(),
        app.dto.HomeTeam("Team", app.dto.Team2(teamId, "Club $teamId", null, "C$rank", "Club $rank")),
        3, 1, 1, 1,
    )
}
