/*
 * Image content element with an optional id and an optional typed image, both nullable.
 */
package app.dto

import app.model.Marker

data class ImageContentElementDto(
    val id: String?,
    val image: Image2?
) : Marker
