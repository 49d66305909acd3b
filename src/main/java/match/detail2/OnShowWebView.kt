/*
 * Event that opens a URL, routed by whether its link type is internal or external.
 */
package match.detail2

import app.club.model.LinkType

data class OnShowWebView(
    val url: String,
    val linkType: LinkType,
): MatchDetailEvent
