package app.content

import app.news.data.NewsRepository
import app.news.category.Section

/** A content page's elements by section, paged from the content source (ObjectProvider's branch 2). */
class ContentUseCase(private val source: NewsRepository, variant: Int) {
    operator fun invoke(section: Section?) = source.pages(section)
}
