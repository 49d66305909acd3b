package app.player3

/**
 * State of the video player that BrightcovePlayerManager keeps.
 */
sealed interface PlayerState
