package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One call to the server as a flow: the answer, as [map] makes it. */
fun <T, R> apiFlow(map: (T) -> R, call: suspend () -> T): Flow<R> = flow { emit(map(call())) }
