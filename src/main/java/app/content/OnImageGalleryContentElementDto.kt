/*
 * Wraps an ImageGalleryContentElementDto together with its own type-name string.
 */
package app.content

import app.dto.ImageGalleryContentElementDto

data class OnImageGalleryContentElementDto(
    val __typename: String, val imageGalleryContentElementDto: ImageGalleryContentElementDto
)
