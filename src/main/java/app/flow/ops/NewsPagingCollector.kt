/*
 * Emits paged news into the collector for one page request that the view model builds. Each Pager
 * source is a NewsPagingSource over the repository's api and that request, ten items per page.
 */
package app.flow.ops

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.news.NewsItem
import app.news.NewsPagingSource
import app.news.NewsViewModel
import app.news2.NewsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<PagingData<NewsItem>>.NewsPagingCollector(
    page: Int,
    repository: NewsRepository,
    viewModel: NewsViewModel,
) {
    val request = viewModel.pageRequest(page)
    val api = repository.api
    // cachedIn keeps loaded pages within the view model's scope.
    emitAll(
        Pager(PagingConfig(pageSize = 10)) { NewsPagingSource(api, request) }
            .flow
            .cachedIn(viewModel.viewModelScope)
    )
}
