/*
 * Two tests of the teams tab. Before each test, editData rewrites tournamentCalendars.json in the
 * rule's temporary copy, so the app loads the edited data when it launches. The UI test checks the
 * squad's order, switches teams in the picker and on the Frauen tab, and finds the route of a
 * tapped player in the navigation log. The second test calls the players mapper directly on
 * hand-built positions and checks which positions and players it keeps, and in what order.
 */
package app.teams2

import app.club.model.PlayerRole
import app.dto.PlayerPropertiesDto
import app.page.Player
import app.page.Position
import app.page.RblTeam
import app.schema.PlayerPosition
import androidx.test.core.app.ApplicationProvider
import app.testing.AppHost
import app.testing.ExampleServer
import app.testing.Screen
import com.welbetra.app.WelbetraApplication
import java.io.File
import navigation.NavigationTags
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The teams tab against the stand-in server, on a copy of the example data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h960dp")
class TeamsOverviewTest {
    @get:Rule
    val example = ExampleServer()

    @Before
    fun editData() {
        // The women's team also in the men's group, under another name, so the picker has a choice.
        val calendars = File(example.data, "tournamentCalendars.json")
        val json = JSONObject(calendars.readText())
        // The code uses rblTeams index 0 as the men's group and index 1 as the women's group.
        val groups = json.getJSONArray("rblTeams")
        // Copying through toString() makes a separate object, so renaming it leaves the team in
        // group 1 unchanged.
        val women = JSONObject(groups.getJSONObject(1).getJSONArray("teams").getJSONObject(0).toString()).put("name", "Frauen-Team")
        // put with no index appends the copy after the men's group's existing teams.
        groups.getJSONObject(0).getJSONArray("teams").put(women)
        // The file is written before any test launches the app, so the first load already reads
        // the edit.
        calendars.writeText(json.toString())
    }

    @Test
    fun eachTeamShowsItsSquadByPositionAndAPlayerOpensTheirPage() {
        val screen = Screen(AppHost.launchStarted())
        assertTrue(screen.waitFor { texts().contains("Teams") })
        screen.click("Teams")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Tobias Ahlers 1") })
        val men = screen.texts()
        // The first seven texts are the two tabs, the picker's current team, then the first
        // position heading and its players in server order, each card as "name number".
        assertEquals(listOf("Profis", "Frauen", "Männer", "Tor", "Tobias Ahlers 1", "Finn Marquardt 22", "Abwehr"), men.subList(0, 7))
        // The positions after "Tor" must come in this order: each heading's index is smaller than
        // the next one's.
        assertTrue(men.indexOf("Abwehr") < men.indexOf("Mittelfeld") && men.indexOf("Mittelfeld") < men.indexOf("Angriff"))

        // The picker's other team: its own squad, asked for by its id.
        screen.click("Männer")
        // Tapping "Männer" opened the picker, and this tap picks the renamed copy, whose squad is
        // loaded by its own id.
        screen.click("Frauen-Team")
        assertTrue("texts: ${screen.texts()}", screen.waitFor { texts().contains("Lea Sommerfeld 1") })
        assertFalse(screen.has("Tobias Ahlers"))
        assertTrue(screen.texts().contains("Frauen-Team"))

        screen.click("Frauen")
        // isSelected checks the Selected semantics property, so the wait ends only when the Frauen
        // tab is selected and its squad is on screen.
        assertTrue(screen.waitFor { isSelected("Frauen") && texts().contains("Jana Petersen 9") })
        // The text matches by substring, so this taps the card "Lea Sommerfeld 1".
        screen.click("Lea Sommerfeld")
        val route = "team_player_detail_screen?openedFrom=Teams&teamPlayerDetailUrl=%2Fde%2Fteams%2Ffrauen%2Flea-sommerfeld"
        // The route is read from the log lines under NavigationTags.TAG; openedFrom is "Teams"
        // when the tap comes from this tab.
        assertTrue(ShadowLog.getLogsForTag(NavigationTags.TAG).any { it.msg.contains("ScreenRoute(route=$route)") })
    }

    @Test
    fun aSquadKeepsThePositionsAndPlayersInTheServersOrderAndDropsWhatItCannotShow() {
        // The mapper comes from the application's component without launching an activity.
        val mapper = WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component.playersMapperProvider.get()
        fun players(position: PlayerPosition, vararg ids: String?) =
            Position(position, ids.map { id -> id?.let { Player("PlayerPropertiesDto", PlayerPropertiesDto(it.ifEmpty { null }, null, "Name $it", "1", position, null)) } })
        // Three positions: STURM with two players, OTHER with one, and TOR with a player, a null
        // entry and an empty id, which ifEmpty turns into a null id.
        val team = mapper.mapTeam(RblTeam("t", listOf(
            players(PlayerPosition.STURM, "p-9", "p-7"),
            players(PlayerPosition.OTHER, "p-0"),
            players(PlayerPosition.TOR, "p-1", null, ""),
        )))
        // The OTHER position is dropped, and the other two keep their input order, so STURM maps
        // to Attack before TOR maps to Goal.
        assertEquals(listOf(PlayerRole.Attack, PlayerRole.Goal), team.positions.map { it.positionType })
        // In TOR only p-1 is left, because the null entry and the null id are dropped; p-9 stays
        // before p-7, so players are not sorted.
        assertEquals(listOf(listOf("p-9", "p-7"), listOf("p-1")), team.positions.map { position -> position.players.map { it.id } })
    }
}
