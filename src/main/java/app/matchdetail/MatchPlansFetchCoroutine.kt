/*
 * Builds a GetMatchDetailQuery for calendarName, sends it through the context's client, and
 * suspends until the result arrives, returned as Any.
 */
package app.matchdetail

import app.consent2.ApolloQueryCall

suspend fun MatchPlansFetchCoroutine(context: MatchPlansContext,calendarName:String): Any {
    return ApolloQueryCall(context.apolloClient, GetMatchDetailQuery(calendarName)).await()
}
