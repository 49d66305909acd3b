package app.news.data

import androidx.paging.PagingData
import app.category.Category
import app.category.NewsPage
import app.news.ListEvent
import app.news.category.Section
import app.news2.LoadedVideoPlaylistsManager
import datasource.NewsDataSource
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

/** The news feed's data (NewsRepositoryImpl). */
interface NewsRepository {
    val newsDataSource: NewsDataSource
    val newsLoadedVideoPlaylistsManager: LoadedVideoPlaylistsManager

    /** The feed of [section] (all news when null), ten items a page. */
    fun pages(section: Section?): Flow<PagingData<Any>>

    /** Loads the shown feed again; gives the time of the refresh. */
    suspend fun refresh(): LocalTime

    /** Shows the category that [event] picks. */
    suspend fun loadPages(event: ListEvent.Page)

    suspend fun fetchNews(category: Category?, page: Int): NewsPage
}
