package app.page

import D4.b_2

/**
 * Single-field wrapper through which queryPage reads the client.
 */
class ApolloClientHolder(val apolloClient: b_2)
