/*
 * Pairs a video's __typename with its parsed VideoMetadataDto fragment.
 */
package app.matchdetail

import app.dto.VideoMetadataDto

data class VideoMetadata(
    val __typename:String,
    val videoMetadataDto: VideoMetadataDto
)
