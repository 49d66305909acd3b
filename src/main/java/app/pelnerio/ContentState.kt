/*
 * Carries the match screen's tab list, selected index, restricted tabs, live match and audio
 * stream states, plus optional standings, game week, lineup, statistics and an events state that
 * defaults to StateDefaults. It implements MatchEventState alongside ErrorState and LoadingState.
 * Its hand-written equals, hashCode and toString give it value semantics like a data class, so two
 * instances built from the same inputs compare equal.
 */
package app.pelnerio

import app.club.model.GameWeek
import app.club.model.Standings
import app.dalnerix.SolvoLinLineup
import app.dalnerix.Statistics
import app.connection.ErrorInfo as MatchUiUtils

class ContentState(
    override val tabs: List<MatchTabState>,
    override val selectedTabIndex: Int,
    override val restrictedTabs: List<MatchTab>,
    override val liveMatchState: LiveMatchState,
    override val liveAudioStreamState: LiveAudioStreamState,
    val standings: Standings? = null,
    val gameWeek: GameWeek? = null,
    val lineup: SolvoLinLineup? = null,
    val statistics: Statistics? = null,
    val solvoLinMatchEventsState: SolvoLinEventsState = StateDefaults
) : MatchEventState {
    /**
     * Initialised to null and not taken from the constructor, so every ContentState has a null
     * error. The error checks in equals and hashCode therefore never tell two instances apart, and
     * hashCode adds 0 for it.
     */
    val error: MatchUiUtils? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState) return false

        if (tabs != other.tabs) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (error != other.error) return false
        if (restrictedTabs != other.restrictedTabs) return false
        if (liveMatchState != other.liveMatchState) return false
        if (liveAudioStreamState != other.liveAudioStreamState) return false
        if (standings != other.standings) return false
        if (gameWeek != other.gameWeek) return false
        if (lineup != other.lineup) return false
        if (statistics != other.statistics) return false
        if (solvoLinMatchEventsState != other.solvoLinMatchEventsState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabs.hashCode()
        result = 31 * result + selectedTabIndex
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + restrictedTabs.hashCode()
        result = 31 * result + liveMatchState.hashCode()
        result = 31 * result + liveAudioStreamState.hashCode()
        // Hashes only the competitions of standings while equals compares whole standings, so
        // states differing elsewhere in standings may share a hash yet stay unequal.
        result = 31 * result + (standings?.competitions?.hashCode() ?: 0)
        result = 31 * result + (gameWeek?.hashCode() ?: 0)
        result = 31 * result + (lineup?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + solvoLinMatchEventsState.hashCode()
        return result
    }

    override fun toString(): String = "Content(tabs=$tabs, selectedTabIndex=$selectedTabIndex, error=$error, restrictedTabs=$restrictedTabs, liveMatchState=$liveMatchState, liveAudioStreamState=$liveAudioStreamState, standings=$standings, gameWeek=$gameWeek, lineup=$lineup, statistics=$statistics, solvoLinMatchEventsState=$solvoLinMatchEventsState)"
}
