/*
 * Pairs the live-audio visibility flag with the current media controller state.
 */
package app.pelnerio

import app.audioplayer.MediaControllerManagerState

data class LiveAudioStreamState(
    val shouldShow: Boolean,
    val mediaControllerManagerState: MediaControllerManagerState,
)
