package c1

import analytics.events.AnalyticsEvent
import app.apollo.ApolloClientHolder
import app.club.model.Standings
import app.connection.ConnectionState
import app.connection.connectionFlow
import app.dto.toStandings
import app.runtime2.ComponentHolder
import kotlinx.coroutines.flow.Flow
import standingsquery.GetStandingsQuery

/** The standings screen's data (GetStandingsQuery) and its tracking. */
class ViewHolderWrapper(private val holder: ApolloClientHolder, private val tracking: ComponentHolder) {

    /** The table of a team's competition and season: loading, then the table or the error. */
    fun getStandings(rblTeamId: String, tournamentCalendarId: String, competitionId: String): Flow<ConnectionState<Standings>> =
        connectionFlow("No standings for $competitionId", {
            holder.apolloClient.query(GetStandingsQuery(competitionId, rblTeamId, tournamentCalendarId)).execute()
        }) { it?.getStandings?.standings?.toStandings(rblTeamId) }

    fun track(event: AnalyticsEvent) = tracking.enqueue(event)
}
