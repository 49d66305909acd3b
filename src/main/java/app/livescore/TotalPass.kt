/*
 * Holds one statistic as a typename plus a MatchScore in a field named statDto. Equality and
 * hashing use both fields, so the same values under a different typename are not equal.
 */
package app.livescore

import app.match.dto.MatchScore

class TotalPass(
    val typename: String,
    val statDto: MatchScore,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TotalPass) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (statDto != other.statDto) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + statDto.hashCode()
    }

    override fun toString(): String {
        return "TotalPass(__typename=$typename, statDto=$statDto)"
    }
}
