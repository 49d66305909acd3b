/*
 * Pairs a GraphQL __typename with its ImageDto2 data, which is never null here.
 */
package app.matchdetail

import app.dto.ImageDto2

data class Image(
    val __typename: String,
    val imageDto: ImageDto2
)
