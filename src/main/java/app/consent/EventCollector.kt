/*
 * Implements several flow collectors in one class, chosen by the integer kind. Kind 0 forwards
 * created activities to a ConsentStore. Kinds 3 and 8 send values into a producer scope or send
 * channel. Kind 10 tries to push Unit into a channel. Kind 6 handles socket events for a
 * SocketSession. The secondary constructors fix the kind: 8 for a send channel and 6 for a socket
 * session.
 */
package app.consent

import android.util.Log
import androidx.lifecycle.Lifecycle
import app.lifecycle.ActivityEvent
import app.socket.SocketSession
import app.socket2.OnClosed
import app.socket2.OnFailure
import app.socket2.OnMessage
import app.socket2.OnOpen
import app.socket2.SocketEvent
import app.solvolin.LIVE_TICKER_TAG
import app.solvolin.model.ApiSolvoLinLiveEvent
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

// kind selects the behaviour; target is the object that behaviour acts on
class EventCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {

  constructor(channel: SendChannel<Any?>) : this(8, channel)

  constructor(target: SocketSession, scope: CoroutineScope) : this(6, target)

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    // Any kind other than 0, 3, 6, 8 or 10 ignores the value.
    when (kind) {
      0 -> {
        val event = value as ActivityEvent
        // Only CREATED events are forwarded. An activity whose weak reference is already cleared
        // is dropped.
        if (event.state == Lifecycle.State.CREATED) {
          val activity = event.activityRef.get()
          if (activity != null) {
            (target as ConsentStore).activityEvents.emit(activity)
          }
        }
      }
      3 -> {
        (target as ProducerScope<Any?>).send(value)
      }
      6 -> {
        val event = value as SocketEvent
        // Open and close events are ignored.
        if (event != OnOpen && event != OnClosed) {
          val client = target as SocketSession
          if (event is OnFailure) {
            client.disconnect()
            // The session reconnects only when the failure is an end of stream and it was not
            // stopped. Any other failure leaves it disconnected.
            if (event.throwable is EOFException && !client.stopped) {
              client.reconnect()
            }
          } else {
            if (event !is OnMessage) {
              throw NoWhenBranchMatchedException()
            }
            // Decode failures are logged and skipped rather than thrown, so one malformed message
            // does not end the collection.
            val decoded = runCatching {
              client.json.value.decodeFromString(ApiSolvoLinLiveEvent.serializer(), event.text)
            }
            val error = decoded.exceptionOrNull()
            if (error != null) {
              Log.d(LIVE_TICKER_TAG, "Failed to decode string to ApiSolvoLinLiveEvent due to $error")
            }
            val liveEvent = decoded.getOrNull()
            if (liveEvent != null) {
              val events = client.messages
              val list = events.value.toMutableList()
              // New events go to the front, so messages holds the newest first. A new list is
              // assigned instead of mutating the held one.
              list.add(0, liveEvent)
              events.value = list.toList()
            }
          }
        }
      }
      8 -> {
        (target as SendChannel<Any?>).send(value)
      }
      // trySend does not suspend, so a value the channel cannot take right now is dropped.
      10 -> {
        (target as Channel<Unit>).trySend(value as Unit)
      }
    }
  }
}
