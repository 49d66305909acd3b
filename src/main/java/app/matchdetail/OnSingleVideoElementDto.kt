/*
 * Pairs a content element's __typename with its parsed SingleVideoElementDto fragment.
 */
package app.matchdetail

import app.dto.SingleVideoElementDto

data class OnSingleVideoElementDto(
    val __typename:String,
    val singleVideoElementDto: SingleVideoElementDto
)
