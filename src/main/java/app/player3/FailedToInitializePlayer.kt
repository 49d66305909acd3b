/*
 * Player error for a failed initialization, carrying the optional cause as data.
 */
package app.player3

data class FailedToInitializePlayer(val throwable: Throwable?): PlayerError(
    "Failed to initialize player"
)
