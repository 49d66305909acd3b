package app.state

import app.data.RblDataStore

/** Whether the match plan is being refreshed. */
class RefreshIndicator(private val store: RblDataStore) {
    fun setRefreshing(refreshing: Boolean) {
        store.refresh.value = refreshing
    }

    /** Loads the plan again. */
    fun refresh() = setRefreshing(true)
}
