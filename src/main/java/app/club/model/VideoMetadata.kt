/*
 * Describes a video by its id, optional description and duration, and thumbnail.
 */
package app.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name stays the same if this class is renamed or moved.
 */
@Serializable
@SerialName("com.welbetra.app.functionality.shared.common.entities.VideoMetadata")
data class VideoMetadata(
    val videoBrightcoveId: String,
    val description: String?,
    val duration: Int?,
    val thumbnail: Image
)
