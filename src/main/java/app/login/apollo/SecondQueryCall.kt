/*
 * Runs the standings GraphQL query on each invocation, passing the stored string as matchId.
 */
package app.login.apollo

import app.livescore.SolvoLinStandingsQuery

class SecondQueryCall(private val apiSource: ApolloDataSource, private val query: String) {

    suspend operator fun invoke() = apiSource.apolloClient
        .query(SolvoLinStandingsQuery(matchId = query))
        .execute()
}
