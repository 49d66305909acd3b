/*
 * Wraps a StandingsDto with its GraphQL type name as one value object, compared and hashed by both
 * fields.
 */
package app.livescore

import app.dto.StandingsDto

class LiveStandings(
   val standingsDto: StandingsDto,
   val typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LiveStandings) return false
    if (typename != other.typename) return false
    if (standingsDto != other.standingsDto) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashing starts with typename rather than the first constructor parameter, matching the order
    // that equals checks.
    var result = typename.hashCode()
    result = 31 * result + standingsDto.hashCode()
    return result
  }

  override fun toString(): String =
      "LiveStandings(__typename=" + typename + ", standingsDto=" + standingsDto + ")"
}
