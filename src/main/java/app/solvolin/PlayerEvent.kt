package app.solvolin

/** What the video list sends to [SolvoLinViewModel]. */
sealed interface PlayerEvent

/** The list goes: the player is released. */
data object PlayerStopEvent : PlayerEvent

/** The list settled on the video at index [videosIds]: the player plays it. */
data class PlayerSeekEvent(val videosIds: Int) : PlayerEvent

/** What the video list shows: [StateDefaults] until the player's state arrives as [PlayerState]. */
sealed interface SolvoLinUiState

/** Nothing asked of the player yet: the list sends its videos and makes the player. */
data object StateDefaults : SolvoLinUiState
