/*
 * Holds a gallery element's id, description and nullable list of nullable images, with hashing and
 * text output written out by hand.
 */
package app.dto

import app.model.Marker

data class ImageGalleryContentElementDto(
    val id: String?,
    val description: String?,
    val images: List<ImageDto?>?
) : Marker {
    // Hash and text follow the field order id, images, description.
    override fun hashCode(): Int {
        // A null field adds 0, so an element whose fields are all null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (images?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ImageGalleryContentElementDto(id=$id, images=$images, description=$description)"
}
