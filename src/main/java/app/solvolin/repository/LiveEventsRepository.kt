package app.solvolin.repository

import app.connection.ConnectionState
import app.paging.PagingMerger
import app.repository.LiveTickerRepository
import app.solvolin.event.TickerEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

/**
 * A match's ticker events: those the content server has, merged (PagingMerger) with those the
 * live websocket sends while the ticker is started; stopping closes the socket and keeps what came.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LiveEventsRepository(private val repository: LiveTickerRepository) {
    private val started = MutableStateFlow(false)

    fun start() {
        started.value = true
    }

    fun stop() {
        started.value = false
    }

    @Suppress("UNCHECKED_CAST")
    fun events(matchId: String): Flow<ConnectionState<List<TickerEvent>>> {
        val live = started
            .transformLatest { if (it) emitAll(repository.liveEvents(matchId)) }
            .runningFold(emptyList<TickerEvent>()) { events, event -> events + event }
        return combine(repository.loadEvents(matchId), live) { loaded, liveEvents ->
            PagingMerger(null, 0)(loaded, liveEvents) as ConnectionState<List<TickerEvent>>
        }
    }
}
