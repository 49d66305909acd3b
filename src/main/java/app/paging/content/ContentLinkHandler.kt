/*
 * Turns a two-argument click from content views into one typed event for an untyped callback, with
 * kind deciding what both arguments mean. Most kinds read a link string and a LinkType. Kinds 4
 * and 7 read an image list and a start index. Any other kind passes a match detail URL and a match
 * id unchanged to a two-argument callback. If the argument types do not match the kind, the casts
 * throw.
 */
package app.paging.content

import app.article.ArticleImagesClicked
import app.article.ArticleLinkClicked
import app.club.model.LinkType
import app.feed.FeedLinkClicked

/**
 * Forwards link, image and match detail clicks to [callback]; [kind] selects the event that is built.
 */
class ContentLinkHandler(
    val callback: Function<*>,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        linkData: Any?,
        linkType: Any?,
    ) {
        when (kind) {
            0, 1, 2, 3 -> {
                (callback as (Any) -> Unit)(
                    OnShowWebView(linkData as String, linkType as LinkType),
                )
            }

            4 -> {
                val images = linkData as List<String>
                // The second argument carries the position of the tapped image here, not a link
                // type.
                val index = linkType as Int
                (callback as (Any) -> Unit)(OnImageGalleryClicked(index, images))
            }

            5 -> {
                (callback as (Any) -> Unit)(
                    FeedLinkClicked(linkData as String, linkType as LinkType),
                )
            }

            6 -> {
                (callback as (Any) -> Unit)(
                    ArticleLinkClicked(linkData as String, linkType as LinkType),
                )
            }

            7 -> {
                val images = linkData as List<String>
                val index = linkType as Int
                (callback as (Any) -> Unit)(ArticleImagesClicked(index, images))
            }

            8 -> {
                (callback as (Any) -> Unit)(
                    ArticleLinkClicked(linkData as String, linkType as LinkType),
                )
            }

            else -> {
                // Only this branch treats the callback as taking two arguments instead of one
                // event.
                val matchDetailUrl = linkData as String
                val matchId = linkType as String
                (callback as (String, String) -> Unit)(matchDetailUrl, matchId)
            }
        }
    }
}
