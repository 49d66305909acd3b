package app.dto

/**
 * Pairs __typename with video metadata; VideoAdapter reads both from one object.
 */
data class Video2(
    val typename: String,
    val videoMetadataDto: VideoMetadataDto,
) {
    // String form uses the GraphQL type and field names
    override fun toString(): String =
        "Video(__typename=$typename, videoMetadataDto=$videoMetadataDto)"
}
