/*
 * Calls the app component's live ticker repository against the ExampleServer rule and checks how
 * the data of match m-1002 is mapped. The load functions return flows of connection states, and
 * only the last state is read; it must be ConnectionOpen. The second test collects liveEvents on
 * the IO dispatcher into a channel and drains the events sent on connect. It then appends a card
 * to the live file and waits for that card to arrive.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.club.model.Period
import app.club.model.Team
import app.dalnerix.Content
import app.dalnerix.MatchHistory
import app.dalnerix.PastMatchResults
import app.dalnerix.PositionSide
import app.dalnerix.Stats
import app.dalnerix.StatsItem
import app.dalnerix.StatsSectionType
import app.dalnerix.StatsType
import app.dalnerix.StatsValue
import app.dalnerix.StatsValueType
import app.dalnerix.SolvoLinLineupGoalScored
import app.connection.ConnectionOpen
import app.solvolin.event.CardEvent
import app.solvolin.event.CardReason
import app.solvolin.event.CardType
import app.solvolin.event.EventMetadata
import app.solvolin.event.GoalScoredEvent
import app.solvolin.event.HalfTimeEvent
import app.solvolin.event.KickOffEvent
import app.solvolin.event.LivePlayer
import app.solvolin.event.PlayerOffEvent
import app.solvolin.event.PlayerOnEvent
import app.solvolin.event.TickerEvent
import app.testing.ExampleServer
import com.welbetra.app.WelbetraApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live ticker's data of the example's live match m-1002 from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LiveTickerRepositoryTest {
    @get:Rule
    val example = ExampleServer()

    /**
     * lazy, so the component is first read inside a test body, after the rule's setup.
     */
    private val repository by lazy {
        WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component.liveTickerRepositoryProvider.get()
    }

    @Test
    fun theLiveMatchsEventsStatisticsLineupAndStandingsLoad() = runBlocking {
        val state = repository.loadEvents("m-1002").last()
        // Any state other than ConnectionOpen fails the test, with that state in the message.
        val events = (state as? ConnectionOpen ?: error("$state")).data
        assertEquals(
            listOf(KickOffEvent::class, GoalScoredEvent::class, CardEvent::class, HalfTimeEvent::class, KickOffEvent::class,
                PlayerOffEvent::class, PlayerOnEvent::class, GoalScoredEvent::class),
            events.map { it::class },
        )
        val goal = events[1] as GoalScoredEvent
        // The first goal's metadata is minute 23, the first half, the Welbetra team id, isRbl true
        // and the scorer's player id.
        assertEquals(EventMetadata(23, Period.FIRST_HALF, "t-welbetra", true, "p-11"), goal.metadata)
        assertEquals(LivePlayer("Lukas", "Brenner", "11", "https://cdn.welbetra.example/players/lukas-brenner.png"), goal.scoringPlayer)
        // The substitution's on event points back to its off event through relatedEventId.
        assertEquals("e-1002-06", (events[6] as PlayerOnEvent).relatedEventId)

        val statistics = (repository.loadStatistics("m-1002").last() as ConnectionOpen).data as Content
        val general = statistics.statsSections[0] as Stats
        assertEquals(StatsSectionType.General, general.statsSectionType)
        // Index 1 of the general section is possession, with 44 for home and 56 for away.
        assertEquals(StatsItem(StatsType.PossessionPercentage, StatsValueType.Percentage, StatsValue(44f, 56f)), general.stats[1])
        // There are five sections: three Stats sections, then past results, then the match
        // history.
        assertEquals(listOf(Stats::class, Stats::class, Stats::class, PastMatchResults::class, MatchHistory::class), statistics.statsSections.map { it::class })
        assertEquals(2, (statistics.statsSections[4] as MatchHistory).matches.size)

        val lineup = (repository.loadLineup("m-1002").last() as ConnectionOpen).data
        assertEquals(listOf("TSV Haldenbrück", "FC Welbetra"), listOf(lineup.homeTeamLineup.teamName, lineup.awayTeamLineup.teamName))
        assertEquals(listOf(11, 2), listOf(lineup.awayTeamLineup.startingPlayers.size, lineup.awayTeamLineup.substitutes.size))
        val brenner = lineup.awayTeamLineup.startingPlayers.single { it.lastName == "Brenner" }
        // In the lineup, Brenner plays on the left and has one goal listed at minute 22.
        assertEquals(listOf(PositionSide.LEFT, listOf(SolvoLinLineupGoalScored(22))), listOf(brenner.positionSide, brenner.scoredGoals))
        assertEquals(listOf(CardType.YELLOW), lineup.homeTeamLineup.startingPlayers.single { it.lastName == "Rasch" }.cards)
        assertEquals("Marek", lineup.awayTeamLineup.official?.firstName)

        val standings = (repository.loadStandings("m-1002").last() as ConnectionOpen).data
        val table = standings.competitions.single().seasons.single().divisions.single()
        // Welbetra is at rankings index 0 and Haldenbrück at index 2.
        assertEquals(listOf("FC Welbetra", "TSV Haldenbrück"), listOf(table.rankings[0].team.name, table.rankings[2].team.name))
    }

    @Test
    fun aLiveEventAppendedWhileCollectedArrivesMapped() = runBlocking {
        val received = Channel<TickerEvent>(Channel.UNLIMITED)
        // Collecting in its own job on IO lets this coroutine keep receiving from the channel and
        // cancel the collection later.
        val job = launch(Dispatchers.IO) { repository.liveEvents("m-1002").collect { received.send(it) } }
        // On connect the server sends the match's events so far.
        repeat(8) { withTimeout(15_000) { received.receive() } }
        val live = File(example.data, "live/m-1002.json")
        val card = """{"eventType": "CARD", "timeMin": 80, "teamId": "t-welbetra", "isRbl": true, "playerId": "p-5", "periodId": 2, "team": {"id": "t-welbetra", "clubName": "FC Welbetra", "code": "WEL", "teamImage": null, "shortName": "Welbetra"}, "scoringPlayer": null, "goalForRbl": null, "player": {"firstName": "Malte", "lastName": "Osterkamp", "jerseyNumber": "5", "image": null}, "cardReason": "ROUGH_FOUL", "cardType": "RED", "eventId": null, "relatedEventId": null}"""
        // replaceFirst inserts the card in front of the first "\n  ],", which ends the events
        // array.
        live.writeText(live.readText().replaceFirst("\n  ],", ",\n    $card\n  ],"))
        val event = withTimeout(15_000) { received.receive() }
        // Cancelled before the assertion so that the collection does not outlive the test.
        job.cancel()
        assertEquals(
            CardEvent(EventMetadata(81, Period.SECOND_HALF, "t-welbetra", true, "p-5"), CardType.RED, CardReason.ROUGH_FOUL,
                LivePlayer("Malte", "Osterkamp", "5", null), Team("t-welbetra", "FC Welbetra", null, "WEL", "Welbetra")),
            event,
        )
    }
}
