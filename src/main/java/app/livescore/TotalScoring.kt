/*
 * Holds one statistic as a typename plus a MatchScore in a field named statDto, the same shape as
 * TotalPass. equals checks the exact class, so a TotalScoring never equals a TotalPass with
 * identical fields.
 */
package app.livescore

import app.match.dto.MatchScore

class TotalScoring(
    val typename: String,
    val statDto: MatchScore,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TotalScoring) {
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
        return "TotalScoring(__typename=$typename, statDto=$statDto)"
    }
}
