/*
 * A FlowCollector that sits between an upstream of connection states and a downstream collector,
 * forwarding each value after adapting it to a mode fixed at construction. Closed and init states
 * go through unchanged; only an open state's payload is rewritten, so the downstream always gets
 * the same lifecycle, just with a different payload type. Every emit forwards exactly one value,
 * so upstream and downstream counts stay equal.
 */
package app.flow.collect

import app.club.model.GameWeek
import app.club.model.GameWeekMatchWithCompetition
import app.dto.Standings as DtoStandings
import app.dto.StandingsPayload
import app.flow.state.ConnectionClosed
import app.flow.state.ConnectionInit
import app.flow.state.ConnectionOpen
import app.flow.state.ConnectionState
import app.flow.state.ErrorInfo
import app.match.ui3.ComposableUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes closed and init states through and maps open states, depending on [mode]:
 * 0 picks the match from a game week, 1 and 2 build standings for the match.
 */
class SolvoLinMatchFilter(
    private val downstream: FlowCollector<Any?>,
    private val matchId: String,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The value is cast to ConnectionState before any branch, so a non-state value or null makes
     * emit throw instead of being forwarded.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = when (val input = value as ConnectionState<*>) {
                    is ConnectionClosed, is ConnectionInit -> input
                    is ConnectionOpen -> {
                        val gameWeek = input.value as GameWeek
                        val competition = gameWeek.competitionCode
                        // Nested match groups are flattened in order and the first id match wins,
                        // e.g. groups [[a, b], [c]] with matchId "c" yield c; duplicate ids never
                        // reach the downstream.
                        val match = gameWeek.matches.flatMap { it.matches }.firstOrNull { it.matchId == matchId }
                        // Both the competition code and the match are needed to build the combined
                        // model; if either is missing, the open input becomes a closed error
                        // state.
                        if (competition != null && match != null) {
                            ConnectionOpen(GameWeekMatchWithCompetition(
                                competition,
                                match
                            ))
                        } else {
                            ConnectionClosed(ErrorInfo("SolvoLinMatch not found!"))
                        }
                    }
                }
                downstream.emit(state)
            }
            // Modes 1 and 2 run the same conversion and differ only in how the raw standings are
            // taken out of the payload.
            1 -> {
                val state = when (val input = value as ConnectionState<*>) {
                    is ConnectionClosed, is ConnectionInit -> input
                    is ConnectionOpen -> ConnectionOpen(ComposableUtils.toStandings(input.value as DtoStandings, matchId))
                }
                downstream.emit(state)
            }
            else -> {
                // Any mode other than 0 or 1, including negative values, lands here and expects a
                // StandingsPayload.
                val state = when (val input = value as ConnectionState<*>) {
                    is ConnectionClosed, is ConnectionInit -> input
                    is ConnectionOpen -> ConnectionOpen(ComposableUtils.toStandings((input.value as StandingsPayload).standings, matchId))
                }
                downstream.emit(state)
            }
        }
    }
}
