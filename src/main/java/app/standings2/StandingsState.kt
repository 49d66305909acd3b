package app.standings2

import app.connection.ErrorInfo
import j6.RblTeamSelection

/** What the standings screen shows: Loading, Error, Initial (the tabs) or Rankings. */
sealed interface UiState

object Loading : UiState

/** A state with the group tabs and the optional team picker. */
interface StandingsState : UiState {
    val selectedTeamTableTabIndex: Int
    val tabs: List<StandingsTableTabInfo>
    val rblTeamSelection: RblTeamSelection?
    val error: ErrorInfo?
}

/** Which team's table is wanted: none yet (the first), or the chosen one (Data). */
sealed interface LiveMatchState

object LiveMatchDefault : LiveMatchState

/** What the standings screen sends to StandingsViewModel. */
sealed interface StandingsEvent

/** A group tab was chosen. */
data class TabSelected(val tabIndex: Int) : StandingsEvent
