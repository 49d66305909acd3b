package app.page

import D4.b_2
import query.GraphQlQueryParams

/**
 * Bundles the client with query parameters so both travel as one argument.
 */
class PageQueryContext(
    val apolloClient: b_2,
    val queryParams: GraphQlQueryParams
)
