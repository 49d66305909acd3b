/*
 * Action event that asks the media controller to play this media item.
 */
package app.pelnerio

import androidx.media3.common.MediaItem
import app.pelnerio.ActionEvent

data class PlayEvent(val mediaItem: MediaItem) : ActionEvent {
    override fun toString(): String = "Play(mediaItem=$mediaItem)"
}
