/*
 * Executes the tournament calendars GraphQL query on the held ApolloClient each time it is
 * invoked.
 */
package app.apollo

import app.tournament.GetTournamentCalendarsQuery

class ApolloQueryCoroutine(
    private val holder: ApolloClientHolder
) {

    suspend operator fun invoke() =
        holder.apolloClient
            .query(GetTournamentCalendarsQuery())
            .execute()
}
