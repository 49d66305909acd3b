package app.matchdetail

import app.network.ApolloClient

/**
 * Wraps one client so coroutines can be handed it through a single holder.
 */
class ApolloClientHolder(val apolloClient: ApolloClient)
