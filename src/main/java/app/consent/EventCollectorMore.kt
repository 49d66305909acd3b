// Out of the build: the kinds of EventCollector that no built code uses yet, moved here
// unchanged from EventCollector.kt (which keeps kinds 0, 3, 6, 8 and 10). They need types that
// are not built (loaders, list and state holders).
package app.consent

import android.util.Log
import app.flow.DelegateCollector
import app.list.ListHolder
import app.solvolin.LIVE_TICKER_TAG
import app.solvolin.SolvoLinClient
import app.solvolin.model.ApiSolvoLinLiveEvent
import app.loading.LoadController
import app.loading.LoadingState
import app.model.SharedFlowRelay
import app.socket.SocketClosed
import app.socket.SocketClosing
import app.socket.SocketEvent
import app.socket.SocketFailure
import app.socket.SocketMessage
import app.socket.SocketOpened
import app.sync.ChannelItem
import app.sync.ChannelItemSink
import app.sync.StateValue
import app.sync.state.StateValueHolder
import app.ui.state.FloatStateHolder
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException

class EventCollectorMore(val kind: Int, val target: Any?) {

  /**
   * A closed channel drops the item instead of failing the collector.
   */
  suspend fun sendIgnoringClosed(item: ChannelItem) {
    try {
      (target as ChannelItemSink).channel.send(item)
    } catch (e: ClosedSendChannelException) {
      // the channel is closed; the item is dropped
    }
  }

  /**
   * The flow gets the value before the handler does; emit may suspend first.
   */
  suspend fun emitAndHandle(value: IndexedValue<*>) {
    val relay = target as SharedFlowRelay
    relay.flow.emit(value)
    relay.handler.handle(value)
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun emit(value: Any?) {
    when (kind) {
      1 -> {
        val floatValue = (value as Number).toFloat()
        (target as FloatStateHolder).floatState.update(floatValue)
      }
      2 -> {
        (target as ListHolder).consumer.accept(value as List<*>)
      }
      4 -> {
        val controller = target as LoadController
        // Skips reloading while a load is already in progress.
        if (controller.loadState.current() !is LoadingState) {
          LoadController.reload(controller, true)
        }
      }
      5 -> {
        (target as DelegateCollector).emit(value)
      }
      7 -> {
        emitAndHandle(value as IndexedValue<*>)
      }
      9 -> {
        sendIgnoringClosed(value as ChannelItem)
      }
      else -> {
        (target as StateValueHolder).state.value = value as StateValue
      }
    }
  }
}
