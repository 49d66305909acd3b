package app.news2

import android.util.Log
import app.category.NewsPage
import invalidation.InvalidationTrackerImpl
import paging.LoadError
import paging.LoadParams
import paging.PagingItem

class NewsPagingSource(
    private val loadFunction: suspend (Int) -> NewsPage?
) {

    val invalidations: InvalidationTrackerImpl = InvalidationTrackerImpl(12, 0.toByte())

    val initialPage: Int = 0

    fun invalidate() {
        if (invalidations.invalidate() && Log.isLoggable("Paging", Log.DEBUG)) {
            Log.d("Paging", "Invalidated PagingSource $this", null)
        }
    }

    suspend fun load(params: LoadParams<Int>): Any {
        val page = params.key ?: initialPage

        // An exception thrown by the load function or a null page is returned as LoadError instead
        // of propagating.
        val getNews = runCatching {
            loadFunction.invoke(page)
        }.getOrNull() ?: return LoadError(
            Throwable("getNews is null")
        )

        // Pages are zero-based, so with totalPages 3, page 2 has no next key.
        val nextKey = if (page < getNews.totalPages - 1) page + 1 else null
        // Only the initial page has no previous key.
        val prevKey = if (page != initialPage) page - 1 else null

        // Item counts before and after the page are left undefined
        return PagingItem(
            getNews.newsFeedItems,
            prevKey,
            nextKey,
            Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }
}
