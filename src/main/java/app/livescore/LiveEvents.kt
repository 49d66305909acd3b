/*
 * Wraps the list of Event2 entries for a match. Equality and hashing delegate to the list, so two
 * instances are equal only when they hold equal events in the same order.
 */
package app.livescore

class LiveEvents(
    val events: List<Event2>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveEvents) {
            return false
        }
        if (events != other.events) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return events.hashCode()
    }

    override fun toString(): String {
        return "LiveEvents(events=$events)"
    }
}
