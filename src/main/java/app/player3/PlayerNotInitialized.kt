package app.player3

/**
 * A call that needs the player came before initialize.
 */
data object PlayerNotInitialized: PlayerState
