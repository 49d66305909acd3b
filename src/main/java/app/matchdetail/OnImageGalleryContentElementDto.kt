/*
 * Pairs a GraphQL __typename with its non-null ImageGalleryContentElementDto data.
 */
package app.matchdetail

import app.dto.ImageGalleryContentElementDto

data class OnImageGalleryContentElementDto(
    val __typename: String,
    val imageGalleryContentElementDto: ImageGalleryContentElementDto
)
