/*
 * Builds one feed page from fetchNews, passing its identity.ContentElement items to the loaded
 * video playlists manager and looking up sponsors for the region the category maps to. Only page 0
 * gets a NewsSponsors entry added; other pages keep their items as fetched, and totalPages is
 * copied unchanged.
 */
package app.news2

import app.category.Category
import app.category.NewsPage
import app.category.NewsSponsor
import app.category.NewsSponsors
import app.schema.TeamKind
import identity.ContentElement
import kotlinx.coroutines.flow.firstOrNull
import app.connection.ConnectionOpen

internal suspend fun NewsRepositoryImpl.loadNewsPage(
    category: Category?,
    pageIndex: Int
): NewsPage {
    val newsPage = fetchNews(category, pageIndex)
    val videoPlaylists: List<ContentElement> =
        newsPage.newsFeedItems.filterIsInstance<ContentElement>()
    // The lambda adds this page's elements to the collection it is given and returns that same
    // collection.
    newsLoadedVideoPlaylistsManager.updateVideoPlaylistElements { it.apply { addAll(videoPlaylists) } }

    // WOMEN and RBLZ have their own TeamKind; all other categories and a null category use
    // DEFAULT.
    val region = when (category) {
        Category.WOMEN -> TeamKind.WOMAN
        Category.RBLZ -> TeamKind.RBLZ
        Category.MEN -> TeamKind.DEFAULT
        Category.YOUTH -> TeamKind.DEFAULT
        Category.TOP_NEWS -> TeamKind.DEFAULT
        Category.TRANSFER -> TeamKind.DEFAULT
        Category.ALL -> TeamKind.DEFAULT
        null -> TeamKind.DEFAULT
    }
    val sponsorsFlow = newsDataSource.createLogoCollection(region)
    // Suspends until the first ConnectionOpen arrives; a flow that ends without one leaves null,
    // which gives no sponsors.
    val sponsorsResult = sponsorsFlow
        .firstOrNull { it is ConnectionOpen<*> }
    val activeSponsors =
        (sponsorsResult as? ConnectionOpen<*>)?.data as List<NewsSponsor>? ?: emptyList()

    val newsFeedItems = if (pageIndex == 0) {
        newsPage.newsFeedItems.toMutableList().apply {
            // Sponsors go at index 2, or at the end when page 0 has fewer than two items.
            val sponsorsIndex = minOf(2, size)
            // The entry is added even when activeSponsors is empty, so a page 0 of 10 items always
            // becomes 11.
            add(sponsorsIndex, NewsSponsors(activeSponsors))
        }.toList()
    } else {
        newsPage.newsFeedItems
    }

    return NewsPage(
        totalPages = newsPage.totalPages,
        newsFeedItems = newsFeedItems
    )
}
