package app.ui.util

import app.data.RblDataStore
import app.match2.FilterSelection

/** Keeps the match plan filter's selection: the match plan loads what it names. */
class Repository(private val store: RblDataStore) {
    fun saveMatchPlanFilterSelection(selection: FilterSelection) {
        store.syncRequest.value = selection
    }
}
