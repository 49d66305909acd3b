package app.content

import com.apollographql.apollo3.api.ApolloResponse

// Runs the store page query on the context's Apollo client.
suspend fun fetchStore(storeContext: StoreContext): ApolloResponse<Data> {
    val apolloClient = storeContext.apolloClient
    // A new query is built on each call. Since all StoreQuery instances are equal, every call
    // requests the same page.
    val storeQuery = StoreQuery()
    val apolloReq = apolloClient.query(storeQuery)
    // Suspends until execute() finishes and returns its result unchanged.
    return apolloReq.execute()
}
