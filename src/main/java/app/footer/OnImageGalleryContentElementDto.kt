/*
 * Wraps an image gallery element together with its GraphQL type name, and fills the image gallery
 * slot of ContentElement. Equality and hashing include the type name, so wrappers of equal DTOs
 * still differ when their names differ.
 */
package app.footer

import app.dto.ImageGalleryContentElementDto

public class OnImageGalleryContentElementDto(
        public val typename: String, public val imageGalleryContentElementDto: ImageGalleryContentElementDto
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnImageGalleryContentElementDto) return false
    if (typename != other.typename) return false
    if (imageGalleryContentElementDto != other.imageGalleryContentElementDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + imageGalleryContentElementDto.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnImageGalleryContentElementDto(__typename=$typename, imageGalleryContentElementDto=$imageGalleryContentElementDto)"
  }
}
