/*
 * UI state for the screen before rankings arrive: it holds the tab index, the tab list and the
 * optional team selection, but no rankings. Equality, hash and text form are written by hand and
 * cover all four properties, error included, so two Initial values with equal tab data count as
 * the same state.
 */
package app.standings2

import app.connection.ErrorInfo
import j6.RblTeamSelection

class Initial(
    override val selectedTeamTableTabIndex: Int,
    override val tabs: List<StandingsTableTabInfo>,
    override val rblTeamSelection: RblTeamSelection?
) : StandingsState {
    /**
     * Always null here, so it never makes two Initial values differ.
     */
    override val error: ErrorInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Initial) return false

        if (selectedTeamTableTabIndex != other.selectedTeamTableTabIndex) return false
        if (tabs != other.tabs) return false
        if (rblTeamSelection != other.rblTeamSelection) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedTeamTableTabIndex.hashCode()
        result = 31 * result + tabs.hashCode()
        // A null selection hashes as 0, which matches the null-tolerant comparison in equals.
        result = 31 * result + (rblTeamSelection?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Initial(selectedTeamTableTabIndex=$selectedTeamTableTabIndex, tabs=$tabs, rblTeamSelection=$rblTeamSelection, error=$error)"
    }

}
