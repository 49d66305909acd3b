/*
 * Wraps an Apollo client holder and exposes the tournament-calendar query as a connection-state
 * flow of club groups.
 */
package app.flow

import app.apollo.ApolloClientHolder
import app.apollo.ApolloQueryCoroutine
import app.club.model.RblGroup
import app.connection.ConnectionState
import app.connection.connectionFlow
import app.tournament.Data
import app.tournament.toRblGroups
import kotlinx.coroutines.flow.Flow

/**
 * Each getSolmeLor() call builds a new flow that runs a fresh query. A response that is not Data,
 * or has no calendars, yields null to connectionFlow.
 */
class SolmeLorFlowProvider(
    @JvmField val solmeLorDataSource: ApolloClientHolder,
) {

    /** The club's teams grouped (GetTournamentCalendarsQuery): loading, then the groups or the error. */
    fun getSolmeLor(): Flow<ConnectionState<List<RblGroup>>> =
        connectionFlow("No tournament calendars", { ApolloQueryCoroutine(solmeLorDataSource)() }) {
            (it as? Data)?.getTournamentCalendars?.toRblGroups()
        }
}
