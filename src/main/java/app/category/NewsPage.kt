/*
 * Holds one page of news items with the total page count.
 */
package app.category

data class NewsPage(
    val totalPages: Int,
    val newsFeedItems: List<NewsItem>,
)
