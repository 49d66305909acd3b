package app.dto

import app.club.model.VideoMetadata
import com.bumptech.glide.d_2

/** A video's metadata for the app; null without a thumbnail that maps to an image. */
fun VideoMetadataDto.toVideoMetadata(): VideoMetadata? {
    val thumbnail = thumbnailImage?.imageDto?.let { d_2.w(it) } ?: return null
    return VideoMetadata(id, description, duration, thumbnail)
}
