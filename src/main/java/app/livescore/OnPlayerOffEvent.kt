/*
 * Holds the player-off detail of an event as a typename plus a PlayerOffEventDto, which is
 * imported under the alias PlayerOffEvent. Event2 keeps it in a nullable field. Equality and
 * hashing cover both fields, and toString prints the label OnPlayerOffEventDto.
 */
package app.livescore

import app.match.dto.PlayerOffEventDto as PlayerOffEvent

class OnPlayerOffEvent(
    val typename: String,
    val playerOffEvent: PlayerOffEvent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnPlayerOffEvent) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (playerOffEvent != other.playerOffEvent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + playerOffEvent.hashCode()
    }

    override fun toString(): String {
        return "OnPlayerOffEventDto(__typename=$typename, playerOffEventDto=$playerOffEvent)"
    }
}
