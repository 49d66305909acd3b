package c1

import analytics.events.AnalyticsEvent
import app.apollo.ApolloClientHolder
import app.club.model.Standings
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.connection.ErrorInfo
import app.dto.toStandings
import app.runtime2.ComponentHolder
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import standingsquery.GetStandingsQuery

/** The standings screen's data (GetStandingsQuery) and its tracking. */
class ViewHolderWrapper(private val holder: ApolloClientHolder, private val tracking: ComponentHolder) {

    /** The table of a team's competition and season: loading, then the table or the error. */
    fun getStandings(rblTeamId: String, tournamentCalendarId: String, competitionId: String): Flow<ConnectionState<Standings>> = flow {
        emit(ConnectionInit)
        emit(
            try {
                val response = holder.apolloClient.query(GetStandingsQuery(competitionId, rblTeamId, tournamentCalendarId)).execute()
                val standings = response.data?.getStandings?.standings
                if (standings == null) {
                    ConnectionClosed(ErrorInfo(response.errors?.joinToString { it.message } ?: "No standings for $competitionId"))
                } else {
                    ConnectionOpen(standings.toStandings(rblTeamId))
                }
            } catch (e: ApolloException) {
                ConnectionClosed(ErrorInfo(e.message))
            }
        )
    }

    fun track(event: AnalyticsEvent) = tracking.enqueue(event)
}
