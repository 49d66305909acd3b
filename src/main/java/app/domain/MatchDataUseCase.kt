package app.domain

import app.connection.ConnectionState
import kotlinx.coroutines.flow.Flow

/** One kind of a match's ticker data (its live match, line-up, statistics, game week or standings). */
fun interface MatchDataUseCase {
    operator fun invoke(matchId: String): Flow<ConnectionState<Any?>>
}
