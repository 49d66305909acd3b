/*
 * Single video variant of ContentElement: a typename plus the video DTO.
 */
package app.page

import app.dto.SingleVideoElementDto

data class OnSingleVideoElement(val typename: String,
                                   val singleVideoElement: SingleVideoElementDto)
