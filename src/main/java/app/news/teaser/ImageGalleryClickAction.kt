/*
 * A click callback that sends the gallery's image urls in order, plus the tracked image index, to
 * onImageGalleryClicked.
 */
package app.news.teaser

import androidx.compose.runtime.MutableIntState
import app.identity.ImageGallery

private class ImageGalleryClickAction(
    private val onImageGalleryClicked: (images: List<String?>, position: Int) -> Unit,
    private val imageGallery: ImageGallery,
    private val lastDisplayedImageIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The index is read at click time, so it reflects any advances made after construction.
        onImageGalleryClicked(
            
imageGallery.images.map { it.url },
            lastDisplayedImageIndex.intValue
        )
    }
}
