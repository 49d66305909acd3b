/*
 * Checks the keys that NewsPagingSource gives its pages, using a loader that returns one item for
 * each of pages 0 to 2 and throws for any higher page. Each load runs blocking as a Refresh
 * request, and the result is checked for its data, its neighbour keys and whether an error is
 * wrapped.
 */
package app.news

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.category.NewsPage
import app.news2.NewsPagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The keys of the feed's pages: zero-based, no next key on the last page, a failed load an error. */
class NewsPagingTest {
    private val source = NewsPagingSource { page -> if (page > 2) error("no page $page") else NewsPage(3, listOf("item $page")) }

    private fun load(key: Int?) = runBlocking { source.load(LoadParams.Refresh(key, 10, false)) }

    @Test
    fun pagesHaveTheirNeighboursAsKeys() {
        val first = load(null) as LoadResult.Page
        assertEquals(listOf("item 0"), first.data)
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)
        val last = load(2) as LoadResult.Page
        assertEquals(1, last.prevKey)
        assertNull(last.nextKey)
        // Key 3 makes the loader throw, and the source must hand that back as an Error result
        // instead of letting it escape from load.
        assertTrue(load(3) is LoadResult.Error)
    }
}
