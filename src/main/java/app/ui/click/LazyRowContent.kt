/*
 * Fills a LazyListScope in one of two ways. The first is one entry per item, each drawn through
 * LazyItemContent variant 0. The second is a carousel row of Int.MAX_VALUE entries drawn by
 * CarouselItemContent.
 */
package app.ui.click

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.carousel.CarouselItemContent
import app.ui.lists.ListContentType

public class LazyRowContent(
    public val variant: Int,
    public val onItemClicked: (Any?) -> Unit,
    public val items: List<*>,
) : LazyListScope.() -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                val content = LazyItemContent(0, onItemClicked, items)
                // With a null key the list tracks entries by position, and every entry gets a
                // ListContentType built from the same list.
                scope.items(items.size, null, ListContentType(2, items)) { index ->
                    content(this, index)
                }
            }

            else -> {
                val content = CarouselItemContent(items, 3, onItemClicked)
                // Practically endless row; the content maps the index onto the items.
                scope.items(Int.MAX_VALUE) { index ->
                    content(this, index)
                }
            }
        }
    }
}
