/*
 * Response data for GetSolvoLinEventsQuery, holding a nullable LiveEvents. Two instances with null
 * values compare equal, and a null value hashes to 0.
 */
package app.livescore

import com.apollographql.apollo3.api.Query

class LiveEventsData(
    val liveEvents: LiveEvents?,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveEventsData) {
            return false
        }
        if (liveEvents != other.liveEvents) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return if (liveEvents == null) 0 else liveEvents.hashCode()
    }

    override fun toString(): String {
        return "Data(liveEvents=$liveEvents)"
    }
}
