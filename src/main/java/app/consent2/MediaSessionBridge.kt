package app.consent2

import app.data.RblDataStore
import app.match2.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the matches tab's filter button shows: once the match plan has a team and calendar. */
class MediaSessionBridge(store: RblDataStore) {
    val stateFlow: Flow<Boolean> = store.syncRequest.map { it is Data }
}
