package app.flow.suspend

import app.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/** The states of [load]'s flow; [reset] runs the load again from its start. */
class FlowState<T>(owner: Any, private val load: () -> Flow<ConnectionState<T>>) {
    private val runs = MutableStateFlow(0)

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val events: Flow<ConnectionState<T>> = runs.flatMapLatest { load() }

    fun reset() {
        runs.value++
    }
}
