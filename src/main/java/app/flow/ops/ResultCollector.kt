/*
 * Emits one given Result downstream, as done for the initial result.
 */
package app.flow.ops

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result>.ResultCollector(value: Result) {
    emit(value)
}
