/*
 * Pairs a GraphQL __typename with the ImageContentElementDto data for the default element case.
 */
package app.matchdetail

import app.dto.ImageContentElementDto

data class OnDefaultContentElementDto(
    val __typename: String,
    val imageContentElementDto: ImageContentElementDto
)
