package viewstate

import androidx.lifecycle.viewModelScope
import app.rbl.filter.FilterViewModel
import app.rbl.filter.loadFilterSelection
import kotlinx.coroutines.launch

/** Loads the filter's kept selection into its state, when the filter opens. */
class StateUpdater internal constructor(private val owner: FilterViewModel) {
    fun load() {
        owner.viewModelScope.launch { owner.loadFilterSelection() }
    }
}
