/*
 * Carries the same tab and live-stream fields as the other MatchEventState types plus a required
 * error. Its field-by-field equality means an ErrorState only equals another ErrorState holding
 * equal values.
 */
package app.pelnerio

import app.connection.ErrorInfo
import app.connection.ErrorInfo as MatchUiUtils

class ErrorState(
    override val tabs: List<MatchTabState>,
    override val selectedTabIndex: Int,
    error: ErrorInfo,
    override val restrictedTabs: List<MatchTab>,
    override val liveMatchState: LiveMatchState,
    override val liveAudioStreamState: LiveAudioStreamState
) : MatchEventState {
    /**
     * The constructor's ErrorInfo is stored under the MatchUiUtils alias, which the import makes
     * the same type, so no conversion happens. Being non-null, it is hashed directly without the 0
     * fallback ContentState uses.
     */
    val error: MatchUiUtils = error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (tabs != other.tabs) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (error != other.error) return false
        if (restrictedTabs != other.restrictedTabs) return false
        if (liveMatchState != other.liveMatchState) return false
        if (liveAudioStreamState != other.liveAudioStreamState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabs.hashCode()
        result = 31 * result + selectedTabIndex
        result = 31 * result + error.hashCode()
        result = 31 * result + restrictedTabs.hashCode()
        result = 31 * result + liveMatchState.hashCode()
        result = 31 * result + liveAudioStreamState.hashCode()
        return result
    }

    override fun toString(): String = "Error(tabs=$tabs, selectedTabIndex=$selectedTabIndex, error=$error, restrictedTabs=$restrictedTabs, liveMatchState=$liveMatchState, liveAudioStreamState=$liveAudioStreamState)"
}
