package app.consent2

import app.data.RblDataStore

/** The matches tab's shared store, where the host asks the match plan to open its filter. */
interface SyncSource {
    val state: RblDataStore
}

class MediaSessionController(override val state: RblDataStore) : SyncSource
