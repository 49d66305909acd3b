/*
 * Turns a connection's lifecycle state into the matching status object and emits it to a flow
 * collector, one status per call.
 */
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

/** StatusEmitter's connection-status step, which no job reaches (app.status is missing). */
object StatusEmitterMore {

  /**
   * Suspends until the collector has taken the single status.
   */
  suspend fun emitStatus(
    collector: FlowCollector<Any>,
    connectionState: ConnectionState<*>
  ) {
    // ConnectionInit is matched by equality, while Closed and Open are matched by type check, so
    // any data they carry is dropped. Any other ConnectionState throws
    // NoWhenBranchMatchedException and emits nothing.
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
}
