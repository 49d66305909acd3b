/*
 * Pairs a GraphQL type name with an image DTO. Equality and hashing use both, so the same DTO
 * under a different type name makes a different Image.
 */
package app.footer

import app.dto.ImageDto2

public class Image(
        public val typename: String, public val imageDto: ImageDto2
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Image) return false
    if (typename != other.typename) return false
    if (imageDto != other.imageDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + imageDto.hashCode()
    return result
  }

  override fun toString(): String {
    return "Image(__typename=$typename, imageDto=$imageDto)"
  }
}
