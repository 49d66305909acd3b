/*
 * Text variant of ContentElement: a typename plus the text DTO.
 */
package app.page

import app.dto.TextContentElementDto

data class OnTextContentElement(
    val typename: String,
    val textContentElement: TextContentElementDto
)
