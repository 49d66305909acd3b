/*
 * Holds a video's required id, with optional duration, description and thumbnail image.
 */
package app.dto

import app.model.Marker

data class VideoMetadataDto(
    val id: String,
    val duration: Int?,
    val description: String?,
    val thumbnailImage: ThumbnailImage?
) : Marker
