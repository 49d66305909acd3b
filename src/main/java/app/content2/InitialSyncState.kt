package app.content2

import app.matches.ui.MatchesUiState

/** The match plan's tab, its filter hidden until a team and calendar are chosen. */
val InitialSyncState = MatchesUiState(0, false)
