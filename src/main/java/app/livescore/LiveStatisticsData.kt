/*
 * Implements Query.Data for a live statistics result, wrapping one nullable LiveStatistics so that
 * two results compare equal when their contents do.
 */
package app.livescore

import com.apollographql.apollo3.api.Query

class LiveStatisticsData(
   val liveStatistics: LiveStatistics?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LiveStatisticsData) return false
    if (liveStatistics != other.liveStatistics) return false
    return true
  }

  override fun hashCode(): Int {
    var result = liveStatistics?.hashCode() ?: 0
    return result
  }

  /**
   * Prints as Data(...) rather than under the class name.
   */
  override fun toString(): String = "Data(liveStatistics=" + liveStatistics + ")"
}
