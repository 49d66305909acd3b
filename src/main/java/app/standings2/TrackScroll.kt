/*
 * Event asking the view model to record a scroll for a view, tab and team, carrying how many
 * scroll thresholds were reached. Equality, hash and text form are written by hand over these four
 * values plus a fixed orientation.
 */
package app.standings2

import analytics.events.ListOrientation

class TrackScroll(
    val viewName: String,
    val thresholdsReached: Int,
    val tabName: String,
    val teamId: String
) : StandingsEvent {

    /**
     * Same value for every instance, so leaving it out of equals still agrees with hashCode.
     */
    private val orientation = ListOrientation.VERTICAL


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackScroll) return false

        if (viewName != other.viewName) return false
        if (tabName != other.tabName) return false
        if (teamId != other.teamId) return false
        if (thresholdsReached != other.thresholdsReached) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewName.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + teamId.hashCode()
        // The Int count is added directly as its own hash.
        result = 31 * result + thresholdsReached
        result = 31 * result + orientation.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels here differ from the property names, so log text shows
        // numberOfThreashholdsReached and scrollDirection.
        return "TrackScroll(viewName=$viewName, tabName=$tabName, teamId=$teamId, numberOfThreashholdsReached=$thresholdsReached, scrollDirection=$orientation)"
    }
}
