/*
 * Emits results from two flows in turn: first one built from a copy of operation that is given a
 * StateDefaults value, then one from operation itself. The callbacks passed to DelegatingFlow
 * store a Throwable for each flow in a local variable, and the first flow's stored error is
 * attached to every later result.
 */
package app.flow2

import Wd.o
import Wd.w
import app.flow.DelegatingFlow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<E4.e_2>.collectMatches(
    source: G.x_2,
    operation: E4.d_2,
) {
    var firstError: Throwable? = null
    var secondError: Throwable? = null
    val builder = operation.c()
    builder.a(StateDefaults())
    val cacheFlow = source.g(builder.b())
    val firstResult = DelegatingFlow(cacheFlow, 6) {
        firstError = it
    }.w()
    // A flagged first result is final; any other first result is passed on as not being the last one.
    if (firstResult != null) {
        val resultData = firstResult.extractHelper()
        if (resultData != null && resultData.flag) {
            emit(firstResult)
            return
        }
        val copy = firstResult.a()
        copy.a_2 = false
        val response = copy.g()
        emit(response)
    }
    val networkFlow = source.g(operation)
    o()
    DelegatingFlow(networkFlow, 6) {
        secondError = it
    }.collect { value ->
        val copy = value.a()
        // Every value from the second flow must carry a ResultInfo, or the !! throws.
        val info = value.extractHelper()!!.newBuilder()
        info.error = firstError as O4.b_2?
        copy.f(info.build())
        emit(copy.g())
    }
    // This throw comes only after the second flow has finished, so all of its values are emitted
    // first.
    if (secondError != null) {
        throw O4.a(firstError, secondError)
    }
}
