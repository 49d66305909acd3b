/*
 * UI state that carries the rankings for one team together with the tab and selection data it
 * shares with Initial. StandingsFlowCollector builds it when a standings load succeeds. Equality
 * and hash cover every property, so a repeated load with the same content gives an equal value,
 * which the StateFlow in the view model does not deliver again.
 */
package app.standings2

import app.club.model.Ranking
import app.connection.ErrorInfo
import j6.RblTeamSelection

class Rankings(
    val selectedRblTeamId: String,
    override val selectedTeamTableTabIndex: Int,
    override val tabs: List<StandingsTableTabInfo>,
    override val rblTeamSelection: RblTeamSelection?,
    val rankings: List<Ranking>
) : StandingsState {
    /**
     * Always null, so a Rankings value never reports an error.
     */
    override val error: ErrorInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rankings) return false

        if (selectedRblTeamId != other.selectedRblTeamId) return false
        if (selectedTeamTableTabIndex != other.selectedTeamTableTabIndex) return false
        if (tabs != other.tabs) return false
        if (rblTeamSelection != other.rblTeamSelection) return false
        // Lists compare element by element, so a new list holding equal rankings keeps the two
        // states equal.
        if (rankings != other.rankings) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedRblTeamId.hashCode()
        result = 31 * result + selectedTeamTableTabIndex.hashCode()
        result = 31 * result + tabs.hashCode()
        result = 31 * result + (rblTeamSelection?.hashCode() ?: 0)
        result = 31 * result + rankings.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Rankings(selectedRblTeamId=$selectedRblTeamId, selectedTeamTableTabIndex=$selectedTeamTableTabIndex, tabs=$tabs, rblTeamSelection=$rblTeamSelection, rankings=$rankings, error=$error)"
    }

}
