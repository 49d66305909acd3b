/*
 * Stores the type name and MatchScore for one statistic and gives it equality, a hash and a string
 * form over both fields.
 */
package app.livescore

import app.match.dto.MatchScore

class DuelLost(
   val typename: String,
   val statDto: MatchScore,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DuelLost) return false
    if (typename != other.typename) return false
    if (statDto != other.statDto) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from the typename hash, then mixes in statDto with factor 31.
    var result = typename.hashCode()
    result = 31 * result + statDto.hashCode()
    return result
  }

  override fun toString(): String = "DuelLost(__typename=" + typename + ", statDto=" + statDto + ")"
}
