package app.login.apollo

/**
 * Only holds the client that the call classes build on.
 */
class ApolloDataSource(val apolloClient: ApolloClient) {

}
