/*
 * Wraps a single video element DTO with its GraphQL type name for the single video slot of
 * ContentElement. Both fields take part in equality, hashing and toString.
 */
package app.footer

import app.dto.SingleVideoElementDto

public class OnSingleVideoElementDto(
        public val typename: String, public val singleVideoElementDto: SingleVideoElementDto
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnSingleVideoElementDto) return false
    if (typename != other.typename) return false
    if (singleVideoElementDto != other.singleVideoElementDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + singleVideoElementDto.hashCode()
    return result
  }

  override fun toString(): String {
    // The type name prints under the label __typename.
    return "OnSingleVideoElementDto(__typename=$typename, singleVideoElementDto=$singleVideoElementDto)"
  }

}
