package app.content

// Runs the store page query on the context's Apollo client.
suspend fun fetchStore(storeContext: StoreContext): Any? {
    val apolloClient = storeContext.apolloClient
    // A new query is built on each call. Since all StoreQuery instances are equal, every call
    // requests the same page.
    val storeQuery = StoreQuery()
    val apolloReq = V3.m_2(apolloClient, storeQuery)
    // Suspends until p() finishes and returns its result unchanged.
    return apolloReq.p()
}
