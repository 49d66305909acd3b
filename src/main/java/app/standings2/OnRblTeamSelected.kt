/*
 * Event raised when the user picks a team; it compares and hashes by team id alone, so two picks
 * of the same id are equal.
 */
package app.standings2

class OnRblTeamSelected(val rblTeamId: String) : StandingsEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnRblTeamSelected) return false

        if (rblTeamId != other.rblTeamId) return false

        return true
    }

    override fun hashCode(): Int {
        return rblTeamId.hashCode()
    }

    override fun toString(): String {
        return "OnRblTeamSelected(rblTeamId=$rblTeamId)"
    }
}
