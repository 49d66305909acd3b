/*
 * Turns submitter triggers into Results: the initial result first, then each value of the event
 * flow wrapped in SuccessResult.
 */
package app.flow.ops

import app.flow.submit.Submitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * A newer trigger cancels the running event flow, and createEvents is called again with the same
 * event each time.
 */
internal suspend fun <T> FlowCollector<Result>.SubmitEventsCollector(
    event: T,
    submitter: Submitter,
    createEvents: (T) -> Flow<Any?>,
    initial: Result,
) {
    // Every trigger restarts the submit flow; the initial result is emitted first
    emitAll(
        submitter.trigger
            .transformLatest<Unit, Any?> { SubmitFlowCollector(createEvents, event) }
            .map<Any?, Result> { SuccessResult(it) }
            .onStart { ResultCollector(initial) }
    )
}
