package app.content

import query.GraphQlQueryParams

/**
 * Carries the Apollo client that fetchStore runs StoreQuery on, plus the query parameters.
 */
class StoreContext(
    val apolloClient: D4.b_2,
    val queryParams: GraphQlQueryParams
)
