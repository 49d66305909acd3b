/*
 * Wraps single values or whole flows as emissions to a caller's collector; emitError sends
 * ConnectionOpen carrying whether the error text is non-blank.
 */
package app.pelnerio

import app.connection.ConnectionOpen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object StatusEmitter {

  suspend fun emitError(collector: FlowCollector<Any>, error: String) {
    // For example, "" gives ConnectionOpen(false) and "x" gives ConnectionOpen(true).
    collector.emit(ConnectionOpen(error.isBlank().not()))
  }

  suspend fun forward(collector: FlowCollector<Any>, source: Flow<Any>) {
    collector.emitAll(source)
  }
}
