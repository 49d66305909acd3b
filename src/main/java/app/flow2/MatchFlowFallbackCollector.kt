/*
 * This function never emits anything during the first run of operation. When that run records an
 * error, a second run follows, built from a copy of operation that is given a StateDefaults value.
 * Only the second run's first result is used: it is emitted once with the first error stored in
 * its ResultInfo. A null first result instead throws what O4.a builds from both errors.
 */
package app.flow2

import Wd.m
import Wd.w
import app.flow.DelegatingFlow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<E4.e_2>.collectWithFallback(
    source: G.x_2,
    operation: E4.d_2,
) {
    var firstError: Throwable? = null
    var secondError: Throwable? = null
    source
        .g(operation)
        .let { flow ->
            m(
                DelegatingFlow(flow, 6) {
                    firstError = it
                }
            )
        }
    // The second request is only made when the first one failed.
    if (firstError == null) return
    val builder = operation.c()
    builder.a(StateDefaults())
    val networkFlow = source.g(builder.b())
    val firstNetworkResult = DelegatingFlow(networkFlow, 6) {
        secondError = it
    }.w()
     ?:  throw O4.a(firstError, secondError)

    val responseBuilder = firstNetworkResult.a()
    val resultData =
        firstNetworkResult.extractHelper()!!
    val infoBuilder = resultData.newBuilder()
    infoBuilder.error = firstError as O4.b_2?
    responseBuilder.f(infoBuilder.build())
    emit(responseBuilder.g())
}
