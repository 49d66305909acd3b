/*
 * Pairs a content element's __typename with its parsed TextContentElementDto fragment.
 */
package app.matchdetail

import app.dto.TextContentElementDto

data class OnTextContentElementDto(
    val __typename:String,
    val textContentElementDto: TextContentElementDto
)
