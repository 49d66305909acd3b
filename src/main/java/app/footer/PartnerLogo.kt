/*
 * Describes one partner logo by an optional absolute URL and an optional Image, with value
 * equality over both.
 */
package app.footer

public class PartnerLogo(
        public val absoluteUrl: String?,
        public val image: Image?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PartnerLogo) return false
    if (absoluteUrl != other.absoluteUrl) return false
    if (image != other.image) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields count as 0, so a logo with both fields null hashes to 0.
    var result = absoluteUrl?.hashCode() ?: 0
    result = 31 * result + (image?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PartnerLogo(absoluteUrl=$absoluteUrl, image=$image)"
  }

}
