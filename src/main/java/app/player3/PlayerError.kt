package app.player3

/**
 * Player state of a failure, with its message.
 */
abstract class PlayerError(val message: String): PlayerState
