/*
 * Response data holding a nullable LiveLineup. It implements Query.Data so an Apollo query can
 * name it as its result type. Equality uses that one field, and a null value hashes to 0.
 */
package app.livescore

import com.apollographql.apollo3.api.Query

class LiveLineupData(
    val liveLineup: LiveLineup?,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveLineupData) {
            return false
        }
        if (liveLineup != other.liveLineup) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return if (liveLineup == null) 0 else liveLineup.hashCode()
    }

    override fun toString(): String {
        return "Data(liveLineup=$liveLineup)"
    }
}
