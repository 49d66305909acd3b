/*
 * Wraps one ApolloClient so it can be passed around as a single object.
 */
package app.matchdetail

import com.apollographql.apollo3.ApolloClient

class ApolloClientHolder(val apolloClient: ApolloClient)
