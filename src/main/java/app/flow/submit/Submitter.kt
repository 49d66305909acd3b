package app.flow.submit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ops.Loading
import app.flow.ops.Result
import app.flow.ops.SubmitEmitter
import app.flow.ops.SubmitEventsCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * An operation of a view model that runs each time it is triggered: [results] is Loading, then
 * every value of the flow that [factory] makes, as SuccessResult; a new trigger restarts it.
 * Equal results are handed on again, so a re-sent state re-runs what combines them.
 */
class Submitter(private val owner: ViewModel, factory: () -> Flow<Any?>) {
    val trigger = MutableSharedFlow<Unit>()

    val results: SharedFlow<Result> = flow<Result> {
        SubmitEventsCollector(Unit, this@Submitter, { factory() }, Loading)
    }.shareIn(owner.viewModelScope, SharingStarted.Eagerly, replay = 1)

    /** Runs the operation (again). */
    fun trigger() {
        owner.viewModelScope.launch { SubmitEmitter(this@Submitter) }
    }
}
