package app.selection

import androidx.lifecycle.ViewModel
import app.calendar.selection.SelectedTournamentCalendar
import app.data.RblDataStore
import kotlinx.coroutines.flow.Flow

/** The tournament calendar chosen for a view model's match plan. */
class SelectionProvider(private val store: RblDataStore) {
    fun selectionFor(owner: ViewModel): Flow<SelectedTournamentCalendar> = store.selectedTournamentCalendar
}
