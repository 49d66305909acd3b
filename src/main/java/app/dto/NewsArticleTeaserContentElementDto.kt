/*
 * Holds one parsed news teaser; only isTopNews is non-nullable, so NewsArticleTeaserAdapter.read
 * requires it.
 */
package app.dto

import app.model.Marker

data class NewsArticleTeaserContentElementDto(
    val id: String?,
    val title: String?,
    val publishDate: String?,
    val category: CategoryDto?,
    val image: ImageDto?,
    val subtitle: String?,
    val fullUrl: String?,
    val isTopNews: Boolean
) : Marker
