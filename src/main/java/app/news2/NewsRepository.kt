/*
 * Fetches news pages of 10 from NewsDataSource and converts each raw content element into an
 * identity.ContentElement, dropping teasers that lack required fields. pages builds a Pager whose
 * factory records each new NewsPagingSource, and refresh invalidates that recorded source so
 * Paging builds a fresh one starting from page 0. loadNewsPage, in the same package, calls
 * fetchNews for every page the source requests.
 */
package app.news2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.category.Category
import app.news.ListEvent
import app.news.category.Section
import app.news.data.NewsRepository
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import app.category.NewsPage
import app.dto.NewsArticleTeaserContentElementDto as NewsArticleTeaser
import app.footer.ContentData
import app.footer.ContentElement
import app.schema.TeamCategory
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import datasource.NewsDataSource
import identity.NewsArticleContent
import identity.NewsArticleElement
import logging.StringBuilderHelper

internal class NewsRepositoryImpl(
    override val newsDataSource: NewsDataSource,
    override val newsLoadedVideoPlaylistsManager: LoadedVideoPlaylistsManager,
    private val newsDataStoreHolder: NewsDataStoreHolder,
) : NewsRepository {
    /** The paging source of the feed shown now; refresh invalidates it. */
    private var pagingSource: NewsPagingSource? = null

    /**
     * The factory runs again after each invalidation, so pagingSource tracks the newest source;
     * pageSize 10 here matches the pageSize that fetchNews requests.
     */
    override fun pages(section: Section?): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 10)) {
            NewsPagingSource { page -> loadNewsPage(section?.category, page) }.also { pagingSource = it }
        }.flow

    /**
     * If pages has not been collected yet, pagingSource is null, nothing is invalidated and only
     * the current time is returned.
     */
    override suspend fun refresh(): LocalTime {
        pagingSource?.invalidate()
        return LocalTime.now()
    }

    override suspend fun loadPages(event: ListEvent.Page) {
        // Only stores the category id; no page is loaded here.
        newsDataStoreHolder.newsDataStore.setCategoryId(event.category.id)
    }

    /**
     * A null category and TOP_NEWS, TRANSFER and ALL all send a null region; isFavourite is true
     * only for TOP_NEWS.
     */
    override suspend fun fetchNews(category: Category?, page: Int): NewsPage {
        val news: ContentData = newsDataSource.getNews(
            region = category?.toRegion(),
            page = page,
            isFavourite = category == Category.TOP_NEWS,
            pageSize = 10
        )

        // Null DTOs and teasers that fail mapping are dropped, but an element of unknown type
        // throws out of fetchNews, which NewsPagingSource then turns into a LoadError.
        val elements = news.contentElements.mapNotNull { contentElementDto ->
            contentElementDto
                ?.mapFromContentElementDto()
        }

        return NewsPage(
            totalPages = news.totalPages,
            newsFeedItems = elements
        )
    }

    private fun ContentElement.mapFromContentElementDto(): identity.ContentElement? {
        val singleVideoElement = onSingleVideoElementDto?.singleVideoElementDto
        val imageGalleryElement = onImageGalleryContentElementDto?.imageGalleryContentElementDto
        val videoPlaylistElement = onVideoPlaylistElementDto?.videoPlaylistElementDto
        val newsArticleTeaser = onNewsArticleTeaserContentElementDto?.newsArticleTeaserContentElementDto

        // The branches are checked in this order, so when more than one variant is set, the first
        // non-null one decides the result.
        return when {
            singleVideoElement != null -> c_2.k0(singleVideoElement)
            imageGalleryElement != null -> c_2.f0(imageGalleryElement)
            videoPlaylistElement != null -> c_2.n0(videoPlaylistElement)
            newsArticleTeaser != null -> newsArticleTeaser.mapNewsArticleTeaser()
            else -> error("Unknown ContentElementType=$this")
        }
    }

    private fun NewsArticleTeaser.mapNewsArticleTeaser(): identity.ContentElement? {
        // id, image, title and fullUrl are required; a missing one throws inside runCatching, the
        // message is logged and the teaser becomes null. category and subtitle may be absent, and
        // a missing publishDate becomes an empty string.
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
            // An empty category title is stored as null rather than as an empty string.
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

    companion object {
        /**
         * This when has no else branch, so it must cover every Category value; a new Category will
         * not compile until it gets a branch here.
         */
        fun Category.toRegion(): TeamCategory? {
            return when (this) {
                Category.TOP_NEWS -> null
                Category.TRANSFER -> null
                Category.MEN -> TeamCategory.MEN
                Category.WOMEN -> TeamCategory.WOMEN
                Category.YOUTH -> TeamCategory.YOUTH
                Category.RBLZ -> TeamCategory.RBLZ
                Category.ALL -> null
            }
        }
    }
}
