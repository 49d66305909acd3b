/*
 * Merges the animation flag, a match connection state and the live-match data into a MainState,
 * and starts or cancels the view model's polling job along the way. The result carries
 * MatchContent only when the connection is open, the data loaded successfully and the game-week
 * match is not PLAYED. Otherwise it holds NoLiveMatch.
 */
package app.main

import app.club.model.FixtureState
import app.club.model.GameWeekMatchWithCompetition
import app.club.model.Match
import app.club.model.MatchStatus
import app.flow.suspend.Data
import app.flow.suspend.ErrorState
import app.flow.suspend.LoadingState
import app.flow.suspend.SuccessState
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState

class MainStateCombineLambda(
    private val viewModel: MainViewModel,
) : suspend (Boolean, ConnectionState<Match>, Data<GameWeekMatchWithCompetition>) -> MainState {
    override suspend fun invoke(
        startBottomNavBarAnimation: Boolean,
        state: ConnectionState<Match>,
        liveMatchData: Data<GameWeekMatchWithCompetition>,
    ): MainState {
        var mainState = MainState(startBottomNavBarAnimation, NoLiveMatch)
        when (state) {
            // These states leave the polling job and the current target untouched.
            ConnectionInit, is ConnectionClosed -> {}
            is ConnectionOpen -> {
                val match = state.data
                // Polling only runs while the match is live.
                if (match.matchState == MatchStatus.Live) {
                    viewModel.currentTarget = match.id
                    viewModel.pollingJob.start()
                } else {
                    viewModel.currentTarget = null
                    viewModel.pollingJob.cancel()
                }
                when (liveMatchData) {
                    is ErrorState, LoadingState -> {}
                    is SuccessState -> {
                        val liveMatch = liveMatchData.data.gameWeekMatch
                        // For example, an open, Live match whose game-week status is PLAYED keeps
                        // polling but yields NoLiveMatch.
                        if (liveMatch.matchStatus != FixtureState.PLAYED) {
                            // The status comes from the connection and the match from the data.
                            mainState = MainState(startBottomNavBarAnimation, MatchContent(match.matchState, liveMatch))
                        }
                    }
                }
            }
        }
        return mainState
    }
}
