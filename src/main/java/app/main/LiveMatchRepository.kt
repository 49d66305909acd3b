package app.main

import app.club.model.GameWeekMatchWithCompetition
import app.club.model.Match
import app.connection.ConnectionInit
import app.connection.ConnectionState
import app.flow.suspend.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The club's current match for the live match button. [onAppStarted] loads it again; the main
 * view model calls it at start and every minute while the match is live.
 */
class LiveMatchRepository(
    private val loadMatch: suspend () -> ConnectionState<Match>,
    private val loadLiveMatch: (String) -> Flow<Data<GameWeekMatchWithCompetition>>,
) {
    private val match = MutableStateFlow<ConnectionState<Match>>(ConnectionInit)

    val liveMatch: StateFlow<ConnectionState<Match>> = match

    suspend fun onAppStarted() {
        match.value = loadMatch()
    }

    /** The live ticker's state of one match. */
    fun liveMatchData(matchId: String): Flow<Data<GameWeekMatchWithCompetition>> = loadLiveMatch(matchId)
}
