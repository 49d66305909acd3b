package app.data

import app.calendar.selection.SelectedTournamentCalendar
import app.match2.SyncRequest
import app.match2.SyncRequestNone
import kotlinx.coroutines.flow.MutableStateFlow

/** The matches tab's shared state: the match plan's request, its refresh flag and its choices. */
class RblDataStore {
    val syncRequest = MutableStateFlow<SyncRequest>(SyncRequestNone)
    val refresh = MutableStateFlow(false)
    val showSolvoLinEvents = MutableStateFlow(false)
    val selectedTournamentCalendar = MutableStateFlow(SelectedTournamentCalendar(null))
}
