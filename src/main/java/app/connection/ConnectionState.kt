package app.connection

/**
 * State of one remote source: nothing asked yet, an answer, or a failure.
 */
sealed interface ConnectionState<out T>

object ConnectionInit : ConnectionState<Nothing>

data class ConnectionOpen<out T>(val data: T) : ConnectionState<T>

data class ConnectionClosed(val error: ErrorInfo) : ConnectionState<Nothing>

data class ErrorInfo(val message: String?)
