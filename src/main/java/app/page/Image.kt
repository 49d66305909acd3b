/*
 * Pairs a typename with the image DTO it wraps.
 */
package app.page

import app.dto.ImageDto2

data class Image(
    val typename: String,
    val imageDto: ImageDto2
)
