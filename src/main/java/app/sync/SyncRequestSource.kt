package app.sync

import app.data.RblDataStore
import app.match2.SyncRequest
import kotlinx.coroutines.flow.Flow

/** The match plan's requests as they are stored. */
class SyncRequestSource(store: RblDataStore) {
    val requests: Flow<SyncRequest> = store.syncRequest
}
