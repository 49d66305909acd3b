package app.state

import app.club.model.GameWeekMatchWithCompetition
import app.connection.ConnectionClosed
import app.connection.ConnectionOpen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the latest answer of [load]'s connection states as a ResultState; [retry] runs the load
 * again, and the result stays shown while the next one is on its way.
 */
class ResultStateHolder<T>(private val scope: CoroutineScope, private val load: () -> Flow<Any?>) {
    private val state = MutableStateFlow<ResultState<T>>(ResultState.Loading)
    val selection: StateFlow<ResultState<T>> = state
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    fun retry() {
        job?.cancel()
        job = scope.launch {
            load().collect {
                when (it) {
                    is ConnectionOpen<*> -> state.value = ResultState.Data(it.data as T)
                    is ConnectionClosed -> state.value = ResultState.ErrorState(it.error)
                }
            }
        }
    }
}

/** Match detail's live match. */
typealias PlayerController = ResultStateHolder<GameWeekMatchWithCompetition>
