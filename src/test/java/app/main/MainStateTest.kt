/*
 * Calls the main view model's combine lambda directly with a connection flag, the connection state
 * carrying a match, and the live game week state. It checks the resulting live match state
 * together with the view model's polling target and job. The view model is built on the real live
 * match repository from the app component. The order of calls matters: the polling started by one
 * call is what the next call is expected to stop.
 */
package app.main

import app.club.model.FixtureState
import app.club.model.GameWeekMatch
import app.club.model.GameWeekMatchWithCompetition
import app.club.model.CompetitionCode
import app.club.model.Match
import app.club.model.MatchStatus
import app.club.model.Team
import app.connection.ConnectionClosed
import app.connection.ConnectionOpen
import app.connection.ErrorInfo
import app.flow.suspend.LoadingState
import app.flow.suspend.SuccessState
import androidx.test.core.app.ApplicationProvider
import com.welbetra.app.WelbetraApplication
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules by which the live match button appears and the live match is polled. */
@RunWith(RobolectricTestRunner::class)
class MainStateTest {
    private val home = Team("t-1", "TSV Haldenbrück", null, "HBR", "Haldenbrück")
    private val away = Team("t-2", "FC Welbetra", null, "WEL", "Welbetra")
    /**
     * Only the id, the two teams and the status are set, and every other field is null.
     */
    private fun match(status: MatchStatus) = Match(
        "m-1", null, null, null, home, away, null, null, null, null, null, null, null, status, null, null, null, null,
    )
    private val kickOff = ZonedDateTime.now()
    /**
     * A loaded live game week match in minute "67", flagged as an RBL match, with the given
     * fixture state.
     */
    private fun live(state: FixtureState) = SuccessState(
        GameWeekMatchWithCompetition(
            CompetitionCode.BUN,
            GameWeekMatch("m-1", kickOff, home, away, state, "67", null, null, true, null),
        ),
    )

    private val viewModel = MainViewModel(
        ApplicationProvider.getApplicationContext<WelbetraApplication>().component.liveMatchRepositoryProvider.get(),
    )
    private val combine = MainStateCombineLambda(viewModel)

    @Test
    fun aLiveMatchIsPolledAndShownUntilItsFixtureIsPlayed() = runBlocking {
        // A Live match with a PLAYING fixture is shown. The call also sets the polling target to
        // the match id and starts the polling job.
        val shown = combine(true, ConnectionOpen(match(MatchStatus.Live)), live(FixtureState.PLAYING))
        assertEquals(MatchContent(MatchStatus.Live, live(FixtureState.PLAYING).data.gameWeekMatch), shown.liveMatchState)
        assertEquals("m-1", viewModel.currentTarget)
        assertTrue(viewModel.pollingJob.isActive)

        // Once the fixture is PLAYED the button disappears, even though the match itself still
        // reports Live.
        val played = combine(true, ConnectionOpen(match(MatchStatus.Live)), live(FixtureState.PLAYED))
        assertEquals(NoLiveMatch, played.liveMatchState)
        // While the game week is still loading nothing is shown.
        assertEquals(NoLiveMatch, combine(true, ConnectionOpen(match(MatchStatus.Live)), LoadingState).liveMatchState)
    }

    @Test
    fun aMatchThatIsNotLiveStopsThePollingAndShowsNothing() = runBlocking {
        // Starts the polling that the next call must stop.
        combine(true, ConnectionOpen(match(MatchStatus.Live)), LoadingState)
        // A match that is no longer Live clears the target and cancels the job.
        val next = combine(true, ConnectionOpen(match(MatchStatus.Next)), LoadingState)
        assertEquals(NoLiveMatch, next.liveMatchState)
        assertNull(viewModel.currentTarget)
        assertFalse(viewModel.pollingJob.isActive)

        // A closed connection shows nothing, even with a playing fixture.
        assertEquals(NoLiveMatch, combine(false, ConnectionClosed(ErrorInfo("down")), live(FixtureState.PLAYING)).liveMatchState)
    }
}
