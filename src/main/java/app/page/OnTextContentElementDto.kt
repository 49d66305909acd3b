package app.page

import app.dto.TextContentElementDto

/**
 * The inner text element is non-null, but the wrapper itself is nullable in ContentElement.
 */
data class OnTextContentElementDto(
    val __typename: String,
    val textContentElementDto: TextContentElementDto
)
