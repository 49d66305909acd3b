/*
 * Wraps a TextContentElementDto together with its own type-name string.
 */
package app.content

import app.dto.TextContentElementDto

data class OnTextContentElementDto(val __typename: String, val textContentElementDto: TextContentElementDto)
