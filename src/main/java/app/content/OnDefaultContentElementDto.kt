/*
 * Wraps an ImageContentElementDto with its type name for the default element case.
 */
package app.content

import app.dto.ImageContentElementDto

data class OnDefaultContentElementDto(
    val __typename: String, val imageContentElementDto: ImageContentElementDto
)
