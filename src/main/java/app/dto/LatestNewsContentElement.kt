package app.dto

import com.apollographql.apollo3.api.Fragment

/**
 * news may be null as a whole, but its entries are non-null.
 */
data class LatestNewsContentElement(
    val id: String?,
    val headline: String?,
    val news: List<News>?,
) : Fragment.Data {
    // String form uses the GraphQL fragment name
    override fun toString(): String =
        "LatestNewsContentElementDto(id=$id, headline=$headline, news=$news)"
}
