/*
 * Live-match state that carries the loaded match, plus an optional error shown alongside it, and
 * prints itself as Content.
 */
package app.pelnerio

import app.club.model.GameWeekMatch
import app.pelnerio.LiveMatchState
import app.connection.ErrorInfo as MatchUiUtils

data class MatchContentState(
    val liveMatch: GameWeekMatch,
    val error: MatchUiUtils? = null,
) : LiveMatchState {
    override fun toString(): String = "Content(liveMatch=$liveMatch, error=$error)"
}
