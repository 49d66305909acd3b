/*
 * Event that opens the image gallery at an index within its URLs.
 */
package match.detail2

data class OnImageGalleryClicked(
    val imageUrls: List<String>,
    val index: Int,
): MatchDetailEvent
