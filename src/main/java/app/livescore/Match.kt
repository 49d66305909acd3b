/*
 * Holds one date group of the matchday, pairing a typename with a MatchesByDateDto that the query
 * fills with a date and the games on it. Equality and hashing use both fields, and the printed
 * label names the DTO with a Dto suffix.
 */
package app.livescore

import app.match.dto.MatchesByDateDto

class Match(
    val typename: String,
    val matchesByDate: MatchesByDateDto,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Match) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (matchesByDate != other.matchesByDate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + matchesByDate.hashCode()
    }

    override fun toString(): String {
        return "Match(__typename=$typename, matchesByDateDto=$matchesByDate)"
    }
}
