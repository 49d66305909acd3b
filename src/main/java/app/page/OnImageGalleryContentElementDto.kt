/*
 * Image gallery variant of ContentElement: a typename plus the gallery DTO.
 */
package app.page

import app.dto.ImageGalleryContentElementDto

data class OnImageGalleryContentElement(val typename: String,
    val imageGalleryContentElement: ImageGalleryContentElementDto)
