/*
 * Carries only the shared tab, selection and live-stream fields, comparing and hashing them field
 * by field.
 */
package app.pelnerio

class LoadingState(
    override val tabs: List<MatchTabState>,
    override val selectedTabIndex: Int,
    override val restrictedTabs: List<MatchTab>,
    override val liveMatchState: LiveMatchState,
    override val liveAudioStreamState: LiveAudioStreamState
) : MatchEventState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check keeps a LoadingState from ever equaling an ErrorState or ContentState
        // with identical shared fields.
        if (other !is LoadingState) return false

        if (tabs != other.tabs) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (restrictedTabs != other.restrictedTabs) return false
        if (liveMatchState != other.liveMatchState) return false
        if (liveAudioStreamState != other.liveAudioStreamState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabs.hashCode()
        // Each later step multiplies by 31, so selectedTabIndex ends up scaled by 31 cubed. Moving
        // from tab 1 to tab 2 shifts the hash by 29791, wrapping on Int overflow.
        result = 31 * result + selectedTabIndex
        result = 31 * result + restrictedTabs.hashCode()
        result = 31 * result + liveMatchState.hashCode()
        result = 31 * result + liveAudioStreamState.hashCode()
        return result
    }

    override fun toString(): String = "Loading(tabs=$tabs, selectedTabIndex=$selectedTabIndex, restrictedTabs=$restrictedTabs, liveMatchState=$liveMatchState, liveAudioStreamState=$liveAudioStreamState)"
}
