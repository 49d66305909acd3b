package identity

import app.club.model.Image

/** A news article teaser of the feed; [content] holds what the card shows. */
data class NewsArticleElement(
    override val id: String,
    val content: NewsArticleContent,
    val isTopNews: Boolean,
) : ContentElement

data class NewsArticleContent(
    val image: Image,
    val title: String,
    val category: String?,
    val dateTime: String,
    val url: String,
    val subtitle: String?,
)
