/*
 * Calls block with the event and re-emits every value of the resulting flow.
 */
package app.flow.ops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T, R> FlowCollector<R>.SubmitFlowCollector(block: (T) -> Flow<R>, event: T) {
    emitAll(block(event))
}
