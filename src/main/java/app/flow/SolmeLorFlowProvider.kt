package app.flow

import app.apollo.ApolloClientHolder
import app.apollo.ApolloQueryCoroutine
import app.club.model.RblGroup
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.tournament.Data
import app.tournament.toRblGroups
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SolmeLorFlowProvider(
    @JvmField val solmeLorDataSource: ApolloClientHolder,
) {

    /** The club's teams grouped (GetTournamentCalendarsQuery): loading, then the groups or the error. */
    fun getSolmeLor(): Flow<ConnectionState<List<RblGroup>>> = flow {
        emit(ConnectionInit)
        emit(
            try {
                val response = ApolloQueryCoroutine(solmeLorDataSource)()
                val calendars = (response.data as? Data)?.getTournamentCalendars
                if (calendars == null) {
                    ConnectionClosed(ErrorInfo(response.errors?.joinToString { it.message } ?: "No tournament calendars"))
                } else {
                    ConnectionOpen(calendars.toRblGroups())
                }
            } catch (e: ApolloException) {
                ConnectionClosed(ErrorInfo(e.message))
            }
        )
    }
}
