/*
 * Holds the Apollo GraphQL client that the query call classes share.
 */
package app.login.apollo

import com.apollographql.apollo3.ApolloClient

class ApolloDataSource(val apolloClient: ApolloClient) {

}
