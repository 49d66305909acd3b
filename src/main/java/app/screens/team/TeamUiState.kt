package app.screens.team

/** What team detail shows: Loading, then Content or Error. */
sealed interface TeamUiState

object Loading : TeamUiState

/** What team detail's screen sends (EventDispatcher kind 9): a player tapped, the grid scrolled. */
sealed interface MessageEvent
