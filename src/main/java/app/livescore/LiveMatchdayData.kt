/*
 * Response data for GetSolvoLinGameWeekQuery, wrapping a nullable LiveMatchday. Unlike the other
 * data classes here it implements Marker rather than Query.Data. Two null values compare equal,
 * and null hashes to 0.
 */
package app.livescore

import app.model.Marker

class LiveMatchdayData(
    val liveMatchday: LiveMatchday?,
) : Marker {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveMatchdayData) {
            return false
        }
        if (liveMatchday != other.liveMatchday) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return if (liveMatchday == null) 0 else liveMatchday.hashCode()
    }

    override fun toString(): String {
        return "Data(liveMatchday=$liveMatchday)"
    }
}
