/*
 * Describes an action event for scrolling, carrying how many thresholds were reached plus tab and
 * match ID, under a fixed view name and a vertical orientation.
 */
package app.pelnerio

import analytics.events.ListOrientation

class TrackScroll(
    val numberOfThreashholdsReached: Int,
    val tabName: String,
    val matchId: String
) : ActionEvent {
    private val viewName: String
        get() = "SolvoLin"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackScroll) return false

        if (viewName != other.viewName) return false
        if (tabName != other.tabName) return false
        if (matchId != other.matchId) return false
        if (numberOfThreashholdsReached != other.numberOfThreashholdsReached) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewName.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + matchId.hashCode()
        // The count is multiplied by 31 once more before the constant VERTICAL hash is added, so
        // reaching 3 instead of 2 thresholds raises the hash by 31.
        result = 31 * result + numberOfThreashholdsReached
        result = 31 * result + ListOrientation.VERTICAL.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackScroll(viewName=$viewName, tabName=$tabName, matchId=$matchId, numberOfThreashholdsReached=$numberOfThreashholdsReached, scrollDirection=${ListOrientation.VERTICAL})"
    }
}
