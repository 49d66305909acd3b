package match.detail2

import analytics.events.ListOrientation

/** The back button. */
data object OnAppStarted : MatchDetailEvent

data object OnPlay : MatchDetailEvent

data object OnRelease : MatchDetailEvent

/** Loads the live match again. */
data object OnRetry : MatchDetailEvent

/** The list reached [offset] scroll thresholds in [orientation]. */
data class OnScrolled(val offset: Int, val orientation: ListOrientation) : MatchDetailEvent

data class OnTabSelected(val index: Int) : MatchDetailEvent
