/*
 * Runs the lineup GraphQL query on each invocation, passing the stored string as matchId.
 */
package app.login.apollo

import app.livescore.SolvoLinLineupQuery

class FirstQueryCall(private val apiSource: ApolloDataSource, private val query: String) {

    suspend operator fun invoke() = apiSource.apolloClient
        .query(SolvoLinLineupQuery(matchId = query))
        .execute()
}
