/*
 * Pairs a GraphQL __typename with its non-null LatestNewsContentElement data.
 */
package app.matchdetail

import app.dto.LatestNewsContentElement

data class OnLatestNewsContentElementDto(
    val __typename: String,
    val latestNewsContentElementDto: LatestNewsContentElement
)
