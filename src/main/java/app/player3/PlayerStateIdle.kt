package app.player3

/**
 * No player view yet, or released.
 */
data object PlayerStateIdle: PlayerState
