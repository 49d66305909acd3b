/*
 * Reduces a connection state and a list of stored ticker events into a merged open state. Stored
 * events come first, repeats are dropped, and each paired player-off and player-on event becomes
 * one substitution. invoke picks the work by mode. mergeEvents then runs three passes over one
 * mutable list: deduplicate, index player changes, then replace matched pairs.
 */
package app.paging

import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.solvolin.event.FinalWhistleEvent
import app.solvolin.event.HalfTimeEvent
import app.solvolin.event.KickOffEvent
import app.solvolin.event.PlayerOffEvent
import app.solvolin.event.PlayerOnEvent
import app.solvolin.event.SubstitutionEvent
import app.solvolin.event.TickerEvent

/**
 * Two suspend reducers sharing one class: mode 0 merges stored ticker events into an open
 * connection's events, any other mode keeps the preferred of two hints for the [owner] load type.
 */
class PagingMerger(
    private val owner: Any?,
    private val mode: Int,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (mode) {
            // The List cast checks only that the value is a list, so a wrong element type shows up
            // later inside mergeEvents.
            0 -> mergeEvents(first as ConnectionState<*>, second as List<TickerEvent>)
            // The hint mode (paging internals) stands in PagingMergerMore.kt, out of the build.
            else -> throw IllegalArgumentException("mode $mode")
        }

    /**
     * Closed and init states pass through unchanged, while an open state yields a new
     * ConnectionOpen.
     */
    private fun mergeEvents(connectionState: ConnectionState<*>, eventsFromDb: List<TickerEvent>): ConnectionState<*> {
        val connectionOpen: ConnectionOpen<*>

        when (connectionState) {
            is ConnectionClosed, is ConnectionInit ->
                return connectionState

            is ConnectionOpen -> connectionOpen = connectionState
            else -> throw NoWhenBranchMatchedException()
        }

        // as binds tighter than +, so the stored events precede the connection's data, and their
        // copies win any duplicate.
        val combinedEvents = eventsFromDb + connectionOpen.data as List<TickerEvent>
        val seenKeys = HashSet<Any?>()
        val distinctEvents = ArrayList<TickerEvent>()
        for (event in combinedEvents) {
            // Kick-off, half-time and final-whistle events are deduplicated by their metadata
            val dedupKey =
                if (event is KickOffEvent ||
                    event is HalfTimeEvent ||
                    event is FinalWhistleEvent
                ) {
                    // For example, two kick-off events at the same timeMin collapse to the first,
                    // even if other fields differ, while other events key on their own equality.
                    event.metadata
                        .timeMin
                } else {
                    event
                }
            if (seenKeys.add(dedupKey)) {
                distinctEvents.add(event)
            }
        }
        val events = distinctEvents.toMutableList()
        val playerOffEvents = ArrayList<PlayerOffEvent>()
        for (event in events) {
            if (event is PlayerOffEvent) {
                playerOffEvents.add(event)
            }
        }
        val playerOffById = playerOffEvents.associateBy { it.eventId }
        val playerOnEvents = ArrayList<PlayerOnEvent>()
        for (event in events) {
            if (event is PlayerOnEvent) {
                playerOnEvents.add(event)
            }
        }
        // A player-on event points at its player-off through relatedEventId, so both maps share
        // keys. With repeated ids, associateBy keeps the last event.
        val playerOnById = playerOnEvents.associateBy { it.relatedEventId }
        // A matching pair of player-off and player-on events is replaced by one substitution
        for (eventId in playerOffById.keys union playerOnById.keys) {
            val playerOff = playerOffById[eventId] ?: continue
            val playerOn = playerOnById[eventId] ?: continue
            // Tracing [off, x, on]: the substitution is inserted at index 2, giving [off, x, sub,
            // on], and the two removals leave [x, sub].
            events.add(
                events.indexOf(playerOn),
                SubstitutionEvent(
                    playerOff.metadata,
                    playerOn.player,
                    playerOff.player,
                    playerOff.team,
                ),
            )
            events.remove(playerOn)
            events.remove(playerOff)
        }
        return ConnectionOpen(events)
    }
}
