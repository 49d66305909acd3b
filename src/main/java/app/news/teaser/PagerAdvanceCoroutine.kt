/*
 * Updates the stored index first, then suspends while the pager animates to that same page, so the
 * index and the shown page end up equal.
 */
package app.news.teaser

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.identity.ImageGallery

internal suspend fun PagerAdvanceCoroutine(
    imageGallery: ImageGallery,
    pagerState: PagerState,
    lastDisplayedImageIndex: MutableIntState,
) {
    // Advances to the next image, wrapping around to the first one
    if (lastDisplayedImageIndex.intValue < imageGallery.images.size - 1) {
        lastDisplayedImageIndex.intValue++
    } else {
        // With three images, index 2 wraps to 0; an empty gallery also lands on 0.
        lastDisplayedImageIndex.intValue = 0
    }
    pagerState.animateScrollToPage(page = lastDisplayedImageIndex.intValue)
}
