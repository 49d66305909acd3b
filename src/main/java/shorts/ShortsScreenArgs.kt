/*
 * Serializable arguments: the video list and which entry was clicked.
 */
package shorts

import app.club.model.VideoMetadata
import kotlinx.serialization.Serializable

@Serializable
data class ShortsScreenArgs(
    val clickedVideoIndex: Int,
    val videos: List<VideoMetadata>
)
