package settings

import app.data.RblDataStore
import app.match2.FilterSelection
import kotlinx.coroutines.flow.Flow

/** The match plan filter's kept selection: the match plan's request. */
class Preferences(store: RblDataStore) {
    val matchPlanFilterSelection: Flow<FilterSelection> = store.syncRequest
}
