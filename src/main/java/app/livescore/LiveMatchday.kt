/*
 * Holds one matchday from the game week query: the week and the competition details, each
 * nullable, and a list of Match date groups. Equality compares all five fields, and hashing folds
 * them in the same order, counting null strings as 0.
 */
package app.livescore

class LiveMatchday(
    val week: String?,
    val competitionName: String?,
    val competitionCode: String?,
    val competitionImage: String?,
    val matches: List<Match>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveMatchday) {
            return false
        }
        if (week != other.week) {
            return false
        }
        if (competitionName != other.competitionName) {
            return false
        }
        if (competitionCode != other.competitionCode) {
            return false
        }
        if (competitionImage != other.competitionImage) {
            return false
        }
        if (matches != other.matches) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = week?.hashCode() ?: 0
        result = result * 31 + (competitionName?.hashCode() ?: 0)
        result = result * 31 + (competitionCode?.hashCode() ?: 0)
        result = result * 31 + (competitionImage?.hashCode() ?: 0)
        // Example: with all four strings null and an empty list, the result is still 0 before this
        // line and ends as 0*31 plus the empty list's hash, which is 1.
        result = result * 31 + matches.hashCode()
        return result
    }

    override fun toString(): String {
        return "LiveMatchday(week=$week, competitionName=$competitionName, competitionCode=$competitionCode, " +
            "competitionImage=$competitionImage, matches=$matches)"
    }
}
