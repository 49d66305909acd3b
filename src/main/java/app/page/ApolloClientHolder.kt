/*
 * Wraps a single ApolloClient so it can be passed around as one value.
 */
package app.page

import com.apollographql.apollo3.ApolloClient

class ApolloClientHolder(val apolloClient: ApolloClient)
