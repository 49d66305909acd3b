/*
 * Wraps a LatestNewsContentElement DTO together with its own type-name string.
 */
package app.content

import app.dto.LatestNewsContentElement

data class OnLatestNewsContentElementDto(
    val __typename: String, val latestNewsContentElementDto: LatestNewsContentElement
)
