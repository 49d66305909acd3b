/*
 * Pages the news feed by page number from 0, calling the supplied loader for each key and turning
 * each NewsPage into a Paging page with neighbour keys.
 */
package app.news2

import app.category.NewsPage
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadResult.Error as LoadError
import androidx.paging.PagingSource.LoadResult.Page as PagingItem

class NewsPagingSource(
    private val loadFunction: suspend (Int) -> NewsPage?
) : PagingSource<Int, Any>() {

    val initialPage: Int = 0

    /** A refresh starts again at the first page. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: initialPage

        // A thrown exception and a null page both end up as the same LoadError, so the original
        // cause is not passed on.
        val getNews = runCatching {
            loadFunction.invoke(page)
        }.getOrNull() ?: return LoadError(
            Throwable("getNews is null")
        )

        // With totalPages 3, page 1 gives 2 and page 2 gives null; with totalPages 0, page 0 gives
        // null.
        val nextKey = if (page < getNews.totalPages - 1) page + 1 else null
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
