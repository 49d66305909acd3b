/*
 * Each invocation builds a GetSolvoLinEventsQuery from the stored token and executes it on the
 * holder's Apollo client.
 */
package app.socket

import app.apollo.ApolloClientHolder
import app.livescore.GetSolvoLinEventsQuery

class SocketRequestFetcher(
    private val holder: ApolloClientHolder,
    private val token: String,
) {
    suspend operator fun invoke() =
        holder.apolloClient.query(GetSolvoLinEventsQuery(token)).execute()
}
