/*
 * Composable function object that draws one content element as a news article teaser, choosing by
 * kind between the components and articles versions of NewsArticleTeaser.
 */
package app.news.teaser

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import content.ContentElement

class TeaserContentLambda(
    private val kind: Int,
    private val element: ContentElement,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> components.NewsArticleTeaser(element, onClick, modifier)
            else -> articles.NewsArticleTeaser(element, onClick, modifier)
        }
    }
}
