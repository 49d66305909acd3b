/*
 * Wraps a nullable list of possibly null partner logos and compares it by value, so a null list is
 * unequal to an empty one.
 */
package app.footer

/**
 * Footer model class holding the partner logos.
 */
public class Footer(public val partnerLogos: List<PartnerLogo?>?) {

  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is Footer) return false
    if(partnerLogos != other.partnerLogos) return false
    return true
  }

  override fun hashCode(): Int {
    // A null list hashes to 0, while an empty list hashes to 1.
    return partnerLogos?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Footer(partnerLogos=$partnerLogos)"
  }
}
