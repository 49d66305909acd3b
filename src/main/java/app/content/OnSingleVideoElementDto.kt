/*
 * Wraps a SingleVideoElementDto together with its own type-name string.
 */
package app.content

import app.dto.SingleVideoElementDto

data class OnSingleVideoElementDto(val __typename: String, val singleVideoElementDto: SingleVideoElementDto)
