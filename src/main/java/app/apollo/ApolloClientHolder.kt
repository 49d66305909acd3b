/*
 * Wraps one ApolloClient instance so it can be shared as a dependency.
 */
package app.apollo

import com.apollographql.apollo3.ApolloClient

class ApolloClientHolder(val apolloClient: ApolloClient)
