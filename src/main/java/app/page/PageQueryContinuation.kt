/*
 * Runs GetPlayerDetailQuery with the slug as the page URL and returns the raw, untyped response.
 */
package app.page

import app.apollo.ApolloClientHolder

suspend fun queryPage(apolloClient: ApolloClientHolder, slug: String): Any? {
    val response = apolloClient.apolloClient.query(GetPlayerDetailQuery(playerDetailPageUrl = slug)).execute()
    return response
}
