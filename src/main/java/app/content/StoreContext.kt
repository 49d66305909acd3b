/*
 * Bundles the Apollo client with query parameters for store requests.
 */
package app.content

import com.apollographql.apollo3.ApolloClient
import query.GraphQlQueryParams

class StoreContext(
    val apolloClient: ApolloClient,
    val queryParams: GraphQlQueryParams
)
