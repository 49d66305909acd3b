/*
 * Holds the startpage match as a connection state and maps one match's ticker into load states.
 * onAppStarted replaces the single stored state with the outcome of a fresh query, and liveMatch
 * exposes that state read-only. liveMatchData forwards the per-match states from
 * SolvoLinMatchProvider, turning open into success, closed into error and anything else into
 * loading.
 */
package app.main

import app.apollo.ApolloClientHolder
import app.club.model.GameWeekMatchWithCompetition
import app.club.model.Match
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.dto.toMatch
import app.flow.collect.SolvoLinMatchProvider
import app.flow.suspend.Data
import app.flow.suspend.ErrorState
import app.flow.suspend.LoadingState
import app.flow.suspend.SuccessState
import app.footer.GetNewsMatchQuery
import app.footer.MatchQueryData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The club's current match for the live match button: the startpage's match (GetNewsMatchQuery).
 * [onAppStarted] loads it again; the main view model calls it at start and every minute while
 * the match is live.
 */
class LiveMatchRepository(
    private val holder: ApolloClientHolder,
    private val solvoLinMatchProvider: SolvoLinMatchProvider,
) {
    /**
     * Starts at ConnectionInit, so collectors see that value until the first load finishes.
     */
    private val match = MutableStateFlow<ConnectionState<Match>>(ConnectionInit)

    val liveMatch: StateFlow<ConnectionState<Match>> = match

    suspend fun onAppStarted() {
        match.value = loadMatch()
    }

    /**
     * An ApolloException becomes a ConnectionClosed carrying its message instead of escaping to
     * onAppStarted's caller.
     */
    private suspend fun loadMatch(): ConnectionState<Match> = try {
        val response = holder.apolloClient.query(GetNewsMatchQuery(Optional.Absent, false)).execute()
        val matchDto = (response.data as? MatchQueryData)?.startpage?.matchData?.matchDto
        when {
            // Errors are checked before the data, so an answer that has errors is reported as
            // closed even if a match came back. The error messages are joined with ", ".
            response.hasErrors() -> ConnectionClosed(ErrorInfo(response.errors?.joinToString { it.message }))
            matchDto == null -> ConnectionClosed(ErrorInfo("No match on the startpage"))
            else -> matchDto.toMatch()?.let(::ConnectionOpen) ?: ConnectionClosed(ErrorInfo("Failed to map MatchData!"))
        }
    } catch (e: ApolloException) {
        ConnectionClosed(ErrorInfo(e.message))
    }

    /** The live ticker's state of one match. */
    fun liveMatchData(matchId: String): Flow<Data<GameWeekMatchWithCompetition>> =
        solvoLinMatchProvider.getMatch(matchId).map { state ->
            when (state) {
                is ConnectionOpen<*> -> SuccessState(state.data as GameWeekMatchWithCompetition)
                is ConnectionClosed -> ErrorState(state.error)
                else -> LoadingState
            }
        }
}
