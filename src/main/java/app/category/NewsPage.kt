package app.category

data class News(
    val totalPages: Int,
    val newsFeedItems: List<NewsItem>,
)
