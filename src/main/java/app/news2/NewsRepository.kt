package app.news2

import app.category.Category
import app.category.NewsPage
import app.dto.NewsArticleTeaser
import app.schema.TeamCategory
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import datasource.NewsDataSource
import identity.ContentElement
import identity.NewsArticleContent
import identity.NewsArticleElement
import logging.StringBuilderHelper
import response.FullNewsArticleDto
import response.GetNews

internal class NewsRepositoryImpl(
    val newsDataSource: NewsDataSource,
    val newsLoadedVideoPlaylistsManager: LoadedVideoPlaylistsManager
) {

    /**
     * Requests ten items per page. TOP_NEWS sets the favourite flag, and both TOP_NEWS and
     * TRANSFER pass a null region.
     */
    suspend fun fetchNews(category: Category?, page: Int): NewsPage {
        val news: GetNews = newsDataSource.getNews(
            region = category?.toRegion(),
            page = page,
            isFavourite = category == Category.TOP_NEWS,
            pageSize = 10
        )

        // Null DTOs and null mapping results are dropped, so a page can hold fewer than ten items.
        val elements = news.contentElementDtos.mapNotNull { contentElementDto ->
            contentElementDto
                ?.mapFromContentElementDto()
        }

        return NewsPage(
            totalPages = news.totalPages,
            newsFeedItems = elements
        )
    }

    private fun FullNewsArticleDto.mapFromContentElementDto(): ContentElement? {
        val singleVideoElement = singleVideoElementDto?.content
        val imageGalleryElement = imageGalleryContentElementDto?.content
        val videoPlaylistElement = videoPlaylistElementDto?.content
        val newsArticleTeaser = newsArticleTeaserContentElementDto?.content

        // The first non-null content wins, in this order. A DTO with none of them throws and fails
        // the whole fetchNews call.
        return when {
            singleVideoElement != null -> c_2.k0(singleVideoElement)
            imageGalleryElement != null -> c_2.f0(imageGalleryElement)
            videoPlaylistElement != null -> c_2.n0(videoPlaylistElement)
            newsArticleTeaser != null -> newsArticleTeaser.mapNewsArticleTeaser()
            else -> error("Unknown ContentElementType=$this")
        }
    }

    private fun NewsArticleTeaser.mapNewsArticleTeaser(): ContentElement? {
        // A missing id, image, title or url throws inside runCatching. The failure is logged and
        // returns null, so only this teaser is skipped.
        return runCatching {
            val id = checkNotNull(id) {
                "id is null for ContentElementDto=$this"
            }
            val image =
                checkNotNull(image?.image?.let { d_2.w(it) }) {
                    "NewsArticleTeaser image cannot be null or empty"
                }

            val title = checkNotNull(title?.takeIf(String::isNotEmpty)) {
                "NewsArticle title cannot be null or empty"
            }
            // Category and subtitle may be null, and a missing publish date is passed on as an
            // empty string.
            val category = category?.title?.takeIf(String::isNotEmpty)
            val datetime = publishDate ?: ""

            val articleUrl = checkNotNull(fullUrl?.takeIf(String::isNotEmpty)) {
                "NewsArticle url cannot be null or empty"
            }
            val subtitle = subtitle
            val isTopNews = isTopNews
            NewsArticleElement(
                id = id,
                content = NewsArticleContent(
                    image = image,
                    title = title,
                    category = category,
                    dateTime = datetime,
                    url = articleUrl,
                    subtitle = subtitle
                ),
                isTopNews = isTopNews
            )
        }.getOrElse { throwable ->
            StringBuilderHelper.log(
                "Failed to map NewsArticleTeaserContentElementDto due to ",
                throwable.message,
                "ContentElementDtoMapper"
            )
            null
        }
    }

    private companion object {
        /**
         * TOP_NEWS and TRANSFER give getNews a null region.
         */
        fun Category.toRegion(): TeamCategory? {
            return when (this) {
                Category.TOP_NEWS -> null
                Category.TRANSFER -> null
                Category.MEN -> TeamCategory.MEN
                Category.WOMEN -> TeamCategory.WOMEN
                Category.YOUTH -> TeamCategory.YOUTH
                Category.RBLZ -> TeamCategory.RBLZ
            }
        }
    }
}
