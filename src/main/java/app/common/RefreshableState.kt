package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A view model's state that [load] makes, now and on each [RefreshableState.refresh]. */
fun <T> refreshableState(owner: ViewModel, load: suspend () -> T): RefreshableState<T> =
    RefreshableState(owner, load).also { it.refresh() }

class RefreshableState<T>(private val owner: ViewModel, private val load: suspend () -> T) {
    private val mutableState = MutableStateFlow<T?>(null)

    /** The latest loaded value; null until the first load ends. */
    val state: StateFlow<T?> = mutableState

    fun refresh() {
        owner.viewModelScope.launch { mutableState.value = load() }
    }
}
