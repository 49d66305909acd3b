package app.flow

import app.apollo.ApolloClientHolder
import app.apollo.SolmeLorLambda
import app.apollo.SolmeLorLoadLambda

class SolmeLorFlowProvider(
    @JvmField val solmeLorDataSource: ApolloClientHolder,
) {

    /**
     * Passes itself as data, so kind 0 maps group values through this provider.
     */
    fun groupsFlow(): DelegatingFlow {
        val groups = com.bumptech.glide.e_2.R(
            SolmeLorLambda(2, null),
            SolmeLorLoadLambda(solmeLorDataSource, null),
        )
        return DelegatingFlow(groups, 0, this)
    }
}
