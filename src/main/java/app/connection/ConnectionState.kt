package app.connection

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * State of one remote source: nothing asked yet, an answer, or a failure.
 */
sealed interface ConnectionState<out T>

object ConnectionInit : ConnectionState<Nothing>

data class ConnectionOpen<out T>(val data: T) : ConnectionState<T>

data class ConnectionClosed(val error: ErrorInfo) : ConnectionState<Nothing>

data class ErrorInfo(val message: String?)

/**
 * One GraphQL answer as a source's states: ConnectionInit, then what [read] takes from the data as
 * ConnectionOpen; ConnectionClosed with the server's errors (or [missing]) when it takes nothing,
 * or with the failure's message when the call fails.
 */
fun <D : Operation.Data, T : Any> connectionFlow(
    missing: String,
    call: suspend () -> ApolloResponse<D>,
    read: (D?) -> T?,
): Flow<ConnectionState<T>> = flow {
    emit(ConnectionInit)
    emit(
        try {
            val response = call()
            read(response.data)?.let(::ConnectionOpen)
                ?: ConnectionClosed(ErrorInfo(response.errors?.joinToString { it.message } ?: missing))
        } catch (e: ApolloException) {
            ConnectionClosed(ErrorInfo(e.message))
        }
    )
}
