/*
 * Pairs an ImageDto2 with its __typename for use as a video thumbnail.
 */
package app.dto

data class ThumbnailImage(
    val typename: String, val imageDto: ImageDto2
) {
    override fun toString(): String = "ThumbnailImage(__typename=$typename, imageDto=$imageDto)"
}
