/*
 * Ticker events state that holds the loaded event list, with an optional error kept beside it.
 */
package app.pelnerio

import app.pelnerio.SolvoLinEventsState
import app.connection.ErrorInfo as MatchUiUtils

data class TickerContentState(
    val solvoLinMatchEvents: List<Any?>,
    val error: MatchUiUtils? = null,
) : SolvoLinEventsState {
    override fun toString(): String = "Content(solvoLinMatchEvents=$solvoLinMatchEvents, error=$error)"
}
