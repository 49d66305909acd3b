/*
 * Live-match state for a match that failed to load; it holds only the error.
 */
package app.pelnerio

import app.pelnerio.LiveMatchState
import app.connection.ErrorInfo as MatchUiUtils

data class MatchErrorState(
    val error: MatchUiUtils,
) : LiveMatchState {
    override fun toString(): String = "Error(error=$error)"
}
