/*
 * Wraps one Apollo GraphQL client and exposes it unchanged through a read-only property.
 */
package app.socket

import com.apollographql.apollo3.ApolloClient

class GraphqlClientHolder(val apolloClient: ApolloClient)
