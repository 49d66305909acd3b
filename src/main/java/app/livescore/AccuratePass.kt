/*
 * Holds one statistic as a GraphQL type name plus a MatchScore, compared and hashed by both fields
 * together.
 */
package app.livescore

import app.match.dto.MatchScore

class AccuratePass(
   val typename: String,
   val statDto: MatchScore,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccuratePass) return false
    if (typename != other.typename) return false
    if (statDto != other.statDto) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash folds fields as 31 * previous + next, so swapping the two field values changes the
    // result.
    var result = typename.hashCode()
    result = 31 * result + statDto.hashCode()
    return result
  }

  override fun toString(): String =
      "AccuratePass(__typename=" + typename + ", statDto=" + statDto + ")"
}
