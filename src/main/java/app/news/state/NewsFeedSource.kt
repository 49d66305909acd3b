package app.news.state

import app.category.Category
import app.category.NewsPage
import app.news.data.NewsRepository

/**
 * Fetches one page of the news feed for an optional category.
 */
class NewsFeedSource(val newsRepository: NewsRepository) {

    suspend fun fetchNews(category: Category?, index: Int): NewsPage = newsRepository.fetchNews(category, index)
}
