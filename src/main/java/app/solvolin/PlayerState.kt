/*
 * SolvoLinUiState wrapping the player3 PlayerState, aliased on import because this class reuses
 * the name.
 */
package app.solvolin

import app.player3.PlayerState as BrightcovePlayerState

data class PlayerState(val playerState: BrightcovePlayerState): SolvoLinUiState
