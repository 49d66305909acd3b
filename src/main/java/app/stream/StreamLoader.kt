/*
 * Launches DeepLinkFlowLambda on the source handler's mainScope without waiting for it, then emits
 * ConnectionOpen(Unit) to the collecting flow.
 */
package app.stream

import app.connection.ConnectionOpen
import app.retry.RetryAction
import deeplink.DeepLinkFlowLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StreamLoader(private val source: RetryAction) {

    suspend operator fun FlowCollector<Any?>.invoke() {
        val handler = source.handler
        handler.mainScope.launch(block = DeepLinkFlowLambda(handler, null))
        emit(ConnectionOpen(Unit))
    }
}
