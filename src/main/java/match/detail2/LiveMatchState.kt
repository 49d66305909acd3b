package match.detail2

import app.club.model.GameWeekMatch
import app.ui.error.UiError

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
