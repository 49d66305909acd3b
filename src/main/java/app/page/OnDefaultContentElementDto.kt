/*
 * Default variant of ContentElement, whose payload is an image content element DTO.
 */
package app.page

import app.dto.ImageContentElementDto

data class OnDefaultContentElement(
    val typename: String,
    val imageContentElement: ImageContentElementDto
)
