package app.news.state

import app.category.Category
import app.flow.ops.ScopedFlow
import app.news2.NewsRepository

/**
 * Builds the news feed flow for an optional category.
 */
class NewsFeedSource(val newsRepository: NewsRepository) {

    fun fetchNews(category: Category?): ScopedFlow {
        // A null category gives a null region and topNews false; only TOP_NEWS sets the flag.
        val region = category?.let {
            newsRepository.toRegion(category)
        }
        val dataSource = newsRepository.newsDataSource
        val isTopNews = category == Category.TOP_NEWS
        val fetchNewsFlow = dataSource.fetchNews(region = region, topNews = isTopNews)
        return ScopedFlow(fetchNewsFlow, 14)
    }
}
