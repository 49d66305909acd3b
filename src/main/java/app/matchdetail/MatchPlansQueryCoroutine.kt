package app.matchdetail

import app.apollo.ApolloClientHolder

/**
 * Runs MatchPlansQuery through the holder's ApolloClient, suspending in execute(). The result is
 * typed Any, so callers must cast it.
 */
suspend fun MatchPlansQueryCoroutine(
    apolloClientHolder: ApolloClientHolder,
    tournamentCalendarName: String,
    rblTeamId: String
): Any {
    var apolloClient = apolloClientHolder.apolloClient
    return apolloClient.query(
        MatchPlansQuery(
            tournamentCalendarName, rblTeamId
        )
    ).execute()
}
