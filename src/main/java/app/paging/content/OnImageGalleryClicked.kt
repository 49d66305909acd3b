/*
 * View event carrying a list of image URLs and an index.
 */
package app.paging.content

data class OnImageGalleryClicked(
    val imageUrls: List<String>,
    val index: Int
) : ViewEvent
