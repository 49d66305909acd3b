/*
 * Pairs a GraphQL type name with a MatchScore, and equals and hashCode both use the two fields, so
 * equal instances act as one key in sets and maps.
 */
package app.livescore

import app.match.dto.MatchScore

class BlockedScoring(
   val typename: String,
   val statDto: MatchScore,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlockedScoring) return false
    if (typename != other.typename) return false
    if (statDto != other.statDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + statDto.hashCode()
    return result
  }

  /**
   * Prints the typename under the GraphQL label __typename.
   */
  override fun toString(): String =
      "BlockedScoring(__typename=" + typename + ", statDto=" + statDto + ")"
}
