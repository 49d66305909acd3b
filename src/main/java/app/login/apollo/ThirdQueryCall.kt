/*
 * Runs the statistics GraphQL query on each invocation, passing the stored string as matchId.
 */
package app.login.apollo

import app.livescore.GetSolvoLinStatisticsQuery

class ThirdQueryCall(private val apiSource: ApolloDataSource, private val query: String) {

    suspend operator fun invoke() = apiSource.apolloClient
        .query(GetSolvoLinStatisticsQuery(matchId = query))
        .execute()
}
