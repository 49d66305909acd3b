package app.videoplayer

import app.club.model.VideoMetadata
import kotlinx.serialization.Serializable

/** The video player's list of [videos], opened at the one at [index]. */
@Serializable
data class VideoPlayerArgs(val index: Int, val videos: List<VideoMetadata>)
