/*
 * Bundles an Apollo client with GraphQL query params for a page query.
 */
package app.page

import com.apollographql.apollo3.ApolloClient
import query.GraphQlQueryParams

class PageQueryContext(
    val apolloClient: ApolloClient,
    val queryParams: GraphQlQueryParams
)
