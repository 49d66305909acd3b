/*
 * Describes an action event for a screen view, keyed by tab name and match ID under a fixed view
 * name.
 */
package app.pelnerio

class TrackScreen(
    val tabName: String,
    val matchId: String
) : ActionEvent {
    /**
     * Returns the same literal on each call, so comparing it in equals always matches and equality
     * depends on tabName and matchId.
     */
    private val viewName: String
        get() = "SolvoLin"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackScreen) return false

        if (viewName != other.viewName) return false
        if (tabName != other.tabName) return false
        if (matchId != other.matchId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewName.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + matchId.hashCode()
        return result
    }

    override fun toString(): String = "TrackScreen(viewName=$viewName, tabName=$tabName, matchId=$matchId)"
}
