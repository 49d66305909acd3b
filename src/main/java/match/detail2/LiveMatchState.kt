package match.detail2

import app.club.model.GameWeekMatch
import app.connection.ErrorInfo as UiError

/**
 * Live ticker state, used only while the match status is OPEN.
 */
sealed interface LiveMatchState {
    data class Content(
        val match: GameWeekMatch,
        val error: UiError? = null,
    ): LiveMatchState

    data class Error(
        val error: UiError,
    ) : LiveMatchState
}

data object LiveMatchLoading : LiveMatchState

/** The match is not live: no live match is shown. */
data object NoLiveMatch : LiveMatchState
