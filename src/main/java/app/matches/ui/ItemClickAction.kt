/*
 * On invoke, casts the captured item to NewsItem and sends NewsItemClicked with its content id.
 */
package app.matches.ui

import app.news.NewsItemClicked
import app.news.model.NewsItem

class ItemClickAction(
    val index: Int,
    val onEvent: Function1<Any?, Unit>,
    val item: Any
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(NewsItemClicked((item as NewsItem).content.id))
    }
}
