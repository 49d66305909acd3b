package remote

import app.connection.ConnectionState
import app.connection.connectionFlow
import app.apollo.ApolloClientHolder
import app.matchdetail.GetMatchDetailQuery
import app.matchdetail.MatchDetailPageDto
import kotlinx.coroutines.flow.Flow

/** The match detail page at a URL (GetMatchDetailQuery). */
class MatchDetailDataSource(private val holder: ApolloClientHolder) {

    /** Loading, then the page's match detail, or why there is none. */
    fun fetchMatchDetailPage(matchDetailUrl: String): Flow<ConnectionState<MatchDetailPageDto>> =
        connectionFlow("No match detail page at $matchDetailUrl", {
            holder.apolloClient.query(GetMatchDetailQuery(matchDetailUrl)).execute()
        }) { it?.pages?.page?.onMatchDetailPageDto }
}
