package app.domain.events

import app.connection.ConnectionState
import kotlinx.coroutines.flow.Flow

/** A match's ticker events as they come in. */
fun interface LiveTickerEventsUseCase {
    operator fun invoke(matchId: String): Flow<ConnectionState<List<Any?>>>
}
