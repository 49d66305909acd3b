package app.page

import V3.m_2

suspend fun fetchPage(
    context: PageQueryContext,
    slug: String
): Any? {
    val apolloClient = context.apolloClient
    // The slug is passed unchanged as the gameweekdays argument, with no trimming or validation.
    val gameweekdays = slug;
    val query = GetTeamPlayersQuery(gameweekdays = gameweekdays);
    val call = m_2(apolloClient, query)
    val response = call.p()
    return response
}
