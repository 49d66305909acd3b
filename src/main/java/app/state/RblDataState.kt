package app.state

import app.data.RblDataStore
import kotlinx.coroutines.flow.Flow

/** The match plan's refresh flag and the store it lives in. */
class RblDataState(val store: RblDataStore) {
    val refresh: Flow<Boolean> = store.refresh
}
