/*
 * View event carrying a URL string together with its LinkType value.
 */
package app.paging.content

import app.club.model.LinkType

data class OnShowWebView(
    val url: String,
    val linkType: LinkType
) : ViewEvent
