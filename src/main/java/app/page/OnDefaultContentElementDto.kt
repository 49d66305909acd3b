package app.page

import app.dto.ImageContentElementDto

/**
 * The inner image element is non-null, but the wrapper itself is nullable in ContentElement.
 */
data class OnDefaultContentElementDto(
    val __typename: String,
    val imageContentElementDto: ImageContentElementDto
)
