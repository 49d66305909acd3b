/*
 * Bundles an ApolloClient with query parameters for match-plan fetch calls.
 */
package app.matchdetail

import com.apollographql.apollo3.ApolloClient
import query.GraphQlQueryParams

class MatchPlansContext(
    val apolloClient: ApolloClient,
    val queryParams: GraphQlQueryParams
)
