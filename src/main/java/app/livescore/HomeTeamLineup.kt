/*
 * Holds a home team's lineup as a typename and a TeamLineupDto, with equality, hashing and
 * printing over both fields. The layout is the same as AwayTeamLineup, but equals checks the exact
 * class, so a home lineup never equals an away lineup with identical fields.
 */
package app.livescore

import app.match.dto.TeamLineupDto

class HomeTeamLineup(
    val typename: String,
    val teamLineup: TeamLineupDto,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeTeamLineup) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (teamLineup != other.teamLineup) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + teamLineup.hashCode()
    }

    override fun toString(): String {
        return "HomeTeamLineup(__typename=$typename, teamLineupDto=$teamLineup)"
    }
}
