/*
 * Calls the view model's liveMatchLoader.retry() once a minute until the given scope stops being
 * active.
 */
package app.pelnerio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TickerPoller(private val session: SolvoLinViewModel) {

  suspend fun poll(collector: CoroutineScope) {
    while (collector.isActive) {
      session.liveMatchLoader.retry()
      // The delay suspends and can be cancelled, so cancelling the scope ends the loop.
      delay(60_000)
    }
  }
}
