package app.solvolin

/** The list of videos that [SolvoLinCollector] fetches for the player. */
sealed interface PlayerListState

/** The list's video ids, known. */
data class PlayerListLoaded(val items: List<String>) : PlayerListState
