package app.consent

import androidx.lifecycle.Lifecycle
import app.lifecycle.ActivityEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

// kind selects the behaviour; target is the object that behaviour acts on
class EventCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {

  constructor(channel: SendChannel<Any?>) : this(8, channel)

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val event = value as ActivityEvent
        // Only CREATED events whose activity is still reachable are forwarded; cleared references
        // are skipped.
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
      8 -> {
        (target as SendChannel<Any?>).send(value)
      }
      // trySend never suspends; a full or closed channel drops the signal.
      10 -> {
        (target as Channel<Unit>).trySend(value as Unit)
      }
    }
  }
}
