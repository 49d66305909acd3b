/*
 * Carries a type name and a MatchScore for one statistic, with equality defined field by field.
 */
package app.livescore

import app.match.dto.MatchScore

class CornerTaken(
   val typename: String,
   val statDto: MatchScore,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The type check rejects other wrappers such as AccuratePass even when their fields match.
    if (other !is CornerTaken) return false
    if (typename != other.typename) return false
    if (statDto != other.statDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + statDto.hashCode()
    return result
  }

  override fun toString(): String =
      "CornerTaken(__typename=" + typename + ", statDto=" + statDto + ")"
}
