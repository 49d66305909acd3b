/*
 * Pairs the GraphQL type name with the match DTO selected through the matchDto fragment. Two
 * instances are equal only when both the name and the DTO are equal.
 */
package app.footer

import app.dto.MatchDto

public class MatchData(
        public val typename: String, public val matchDto: MatchDto
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchData) return false
    if (typename != other.typename) return false
    if (matchDto != other.matchDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + matchDto.hashCode()
    return result
  }

  override fun toString(): String {
    return "MatchData(__typename=$typename, matchDto=$matchDto)"
  }
}
