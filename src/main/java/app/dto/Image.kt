package app.dto

/**
 * This class represents an image.
 */
data class Image(
    val __typename: String,
    val imageDto: ImageDto2
)
