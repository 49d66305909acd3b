package app.page

import app.dto.ImageGalleryContentElementDto

/**
 * The inner gallery element is non-null, but the wrapper itself is nullable in ContentElement.
 */
data class OnImageGalleryContentElementDto(val __typename: String,
    val imageGalleryContentElementDto: ImageGalleryContentElementDto)
