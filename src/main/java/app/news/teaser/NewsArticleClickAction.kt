/*
 * A no-argument callback that passes the article's url to onLatestNewsArticleClicked.
 */
package app.news.teaser

import app.identity.NewsArticle

private class NewsArticleClickAction(
    private val onLatestNewsArticleClicked: (url: String) -> Unit,
    private val newsArticle: NewsArticle,
) : () -> Unit {
    override fun invoke() {
        onLatestNewsArticleClicked(newsArticle.url)
    }
}
