package app.pelnerio

import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.status.ConnectionStatusClosed
import app.status.ConnectionStatusInit
import app.status.ConnectionStatusOpen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object StatusEmitter {

  suspend fun emitStatus(
    collector: FlowCollector<Any>,
    connectionState: ConnectionState
  ) {
    // Each connection state maps to its matching status object. Any other subtype throws.
    when (connectionState) {
      ConnectionInit -> {
        collector.emit(ConnectionStatusInit)
      }

      is ConnectionClosed -> {
        collector.emit(ConnectionStatusClosed)
      }

      is ConnectionOpen -> {
        collector.emit(ConnectionStatusOpen)
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  suspend fun emitError(collector: FlowCollector<Any>, error: String) {
    // Emits true for an error with non-whitespace text, and false for an empty or blank one.
    collector.emit(ConnectionOpen(error.isBlank().not()))
  }

  suspend fun forward(collector: FlowCollector<Any>, source: Flow<Any>) {
    // Suspends until the source flow completes.
    collector.emitAll(source)
  }
}
