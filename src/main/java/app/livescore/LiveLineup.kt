/*
 * Holds the home and away team lineups of a live lineup result. Either side may be null, and
 * equality and hashing treat a null side as a distinct value.
 */
package app.livescore

class LiveLineup(
   val homeTeamLineup: HomeTeamLineup?,
   val awayTeamLineup: AwayTeamLineup?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LiveLineup) return false
    if (homeTeamLineup != other.homeTeamLineup) return false
    if (awayTeamLineup != other.awayTeamLineup) return false
    return true
  }

  override fun hashCode(): Int {
    // A null side hashes as 0.
    var result = homeTeamLineup?.hashCode() ?: 0
    result = 31 * result + (awayTeamLineup?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "LiveLineup(homeTeamLineup=" + homeTeamLineup + ", awayTeamLineup=" + awayTeamLineup +
      ")"
}
