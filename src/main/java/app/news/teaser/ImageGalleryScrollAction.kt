/*
 * A callback that, on each call, launches a coroutine in the given scope to move the gallery pager
 * to its next image through PagerAdvanceCoroutine.
 */
package app.news.teaser

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.identity.ImageGallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ImageGalleryScrollAction(
    private val scope: CoroutineScope,
    private val imageGallery: ImageGallery,
    private val pagerState: PagerState,
    private val lastDisplayedImageIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Launching is needed because the page animation suspends and invoke itself cannot.
        scope.launch {
            PagerAdvanceCoroutine(
                imageGallery = imageGallery,
                pagerState = pagerState,
                lastDisplayedImageIndex = lastDisplayedImageIndex
            )
        }
    }
}
