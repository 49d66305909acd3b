package app.socket

/**
 * Fetchers read the client from here at call time, not construction.
 */
class GraphqlClientHolder(val apolloClient: D4.b_2)
