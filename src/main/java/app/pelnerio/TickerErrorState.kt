/*
 * Ticker events state for a failed event load; it holds only the error.
 */
package app.pelnerio

import app.pelnerio.SolvoLinEventsState
import app.connection.ErrorInfo as MatchUiUtils

data class TickerErrorState(
    val error: MatchUiUtils,
) : SolvoLinEventsState {
    override fun toString(): String = "Error(error=$error)"
}
