/*
 * Serves as Query.Data for SolvoLinStandingsQuery, whose adapter produces it, and its single
 * liveStandings field may be null.
 */
package app.livescore

import com.apollographql.apollo3.api.Query

class LiveStandingsData(
   val liveStandings: LiveStandings?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LiveStandingsData) return false
    if (liveStandings != other.liveStandings) return false
    return true
  }

  override fun hashCode(): Int {
    // A null liveStandings hashes to 0.
    var result = liveStandings?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "Data(liveStandings=" + liveStandings + ")"
}
