package app.solvolin

import app.player.BrightcovePlayerState

/**
 * UI state that wraps the Brightcove player state.
 */
data class PlayerState(val playerState: BrightcovePlayerState): SolvoLinUiState
