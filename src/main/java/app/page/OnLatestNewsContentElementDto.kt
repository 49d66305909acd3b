/*
 * Latest news variant of ContentElement: a typename plus the news element.
 */
package app.page

import app.dto.LatestNewsContentElement

data class OnLatestNewsContentElement(
    val typename: String,
    val latestNewsContentElement: LatestNewsContentElement
)
