/*
 * Runs GetTeamPlayersQuery with the slug as teamId and returns the raw response typed as Any?;
 * exceptions from execute() reach the caller.
 */
package app.page

suspend fun fetchPage(
    context: PageQueryContext,
    slug: String
): Any? {
    val apolloClient = context.apolloClient
    val gameweekdays = slug;
    val query = GetTeamPlayersQuery(teamId = gameweekdays);
    val call = apolloClient.query(query)
    val response = call.execute()
    return response
}
