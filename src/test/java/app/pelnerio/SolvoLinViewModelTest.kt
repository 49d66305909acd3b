/*
 * Builds SolvoLinViewModel directly from lambda-backed use cases. Each data source emits
 * ConnectionInit and then ConnectionOpen with a fixed value, and the two polling use cases only
 * count their calls. settled() advances the main looper before it reads uiState, so the checked
 * state is the one after those flows have emitted. The tests vary only the fixture state and the
 * competition code, plus the token flow for statistics.
 */
package app.pelnerio

import androidx.test.core.app.ApplicationProvider
import app.audioplayer.MediaControllerManager
import app.club.model.CompetitionCode
import app.club.model.FixtureState
import app.club.model.GameWeekMatch
import app.club.model.GameWeekMatchWithCompetition
import app.club.model.MatchStatus
import app.club.model.Team
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.dalnerix.Content
import app.dalnerix.SolvoLinTab
import app.dalnerix.SolvoLinTabType
import app.dalnerix.StatisticsPlaceholder
import app.domain.MatchDataUseCase
import app.domain.events.LiveTickerEventsUseCase
import app.domain.polling.PollingUseCase
import app.domain.statistics.StatisticsAvailability
import app.runtime2.ComponentHolder
import com.welbetra.app.WelbetraApplication
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import navigation.NavigationQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The ticker's rules: which tabs a match has, when polling runs, and statistics for signed-in users only. */
@RunWith(RobolectricTestRunner::class)
class SolvoLinViewModelTest {
    private val team = Team("t", "Team", null, "T", "Team")
    /**
     * These counters are bumped by the start and stop polling use cases. The polling test sets
     * starts back to 0 between its two view models because both of them share these counters.
     */
    private var starts = 0
    private var stops = 0
    /**
     * This flow goes to StatisticsAvailability, and setting it to "token" is what lifts the lock
     * on the Statistics tab.
     */
    private val token = MutableStateFlow("")
    /**
     * Kept as a field so that the unlocked state can be compared with this exact value.
     */
    private val statistics = Content(emptyList())

    private fun viewModel(status: FixtureState, competition: CompetitionCode): SolvoLinViewModel {
        val app = ApplicationProvider.getApplicationContext<WelbetraApplication>()
        val match = GameWeekMatch("m", ZonedDateTime.now(), team, team, status, null, null, null, true, null)
        // Every data source is built by this helper, so each one emits init and then open, and
        // only the value differs. The match source carries the competition code, and that code
        // decides which tabs the match gets.
        val data = { value: Any -> MatchDataUseCase { flowOf(ConnectionInit, ConnectionOpen(value)) } }
        return SolvoLinViewModel(
            "m", MatchStatus.Live, data("standings"), data("game week"), data("line-up"),
            data(GameWeekMatchWithCompetition(competition, match)), data(statistics),
            LiveTickerEventsUseCase { flowOf(ConnectionOpen(emptyList())) },
            PollingUseCase { starts++ }, PollingUseCase { stops++ },
            StatisticsAvailability { token }, MediaControllerManager(app), NavigationQueue(),
            ComponentHolder(app.component.trackingHandler.get()),
        ).also { it.liveMatchLoader.retry() }
    }

    private fun SolvoLinViewModel.settled(): MatchEventState {
        // Idling the main looper for 100 ms lets queued main-thread work run. The cast fails if
        // the state is not a MatchEventState.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return uiState.value as MatchEventState
    }

    @Test
    fun aLeagueMatchGetsTheStandingsTabAndACupMatchDoesNot() {
        val league = viewModel(FixtureState.PLAYING, CompetitionCode.BUN)
        // This first settled() call only advances the looper, and the second one reads the tabs.
        league.settled()
        assertEquals(SolvoLinTabType.Standings, league.settled().tabs.last().tabType)
        val cup = viewModel(FixtureState.PLAYING, CompetitionCode.DFB)
        assertFalse(cup.settled().tabs.contains(SolvoLinTab(SolvoLinTabType.Standings)))
    }

    @Test
    fun pollingRunsWhileTheMatchIsNotPlayedAndStopsOnceItIs() {
        val live = viewModel(FixtureState.PLAYING, CompetitionCode.BUN)
        live.settled()
        assertTrue(starts > 0)
        assertEquals(0, stops)
        assertTrue(live.tickerJob.isActive)

        starts = 0
        val played = viewModel(FixtureState.PLAYED, CompetitionCode.BUN)
        played.settled()
        assertEquals(0, starts)
        assertTrue(stops > 0)
        assertTrue(played.tickerJob.isCancelled)
    }

    @Test
    fun statisticsAreLockedUntilTheUserIsSignedIn() {
        val viewModel = viewModel(FixtureState.PLAYING, CompetitionCode.BUN)
        viewModel.handleEvent(OnTabSelectedEvent(SolvoLinTab(SolvoLinTabType.Statistics)))
        var state = viewModel.settled() as ContentState
        assertEquals(listOf(SolvoLinTab(SolvoLinTabType.Statistics)), state.restrictedTabs)
        assertEquals(StatisticsPlaceholder, state.statistics)

        token.value = "token"
        state = viewModel.settled() as ContentState
        assertTrue(state.restrictedTabs.isEmpty())
        assertEquals(statistics, state.statistics)
    }
}
