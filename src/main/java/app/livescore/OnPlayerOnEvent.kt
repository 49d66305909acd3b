/*
 * Holds the player-on detail of an event as a typename plus a PlayerOnEvent from the DTO package,
 * and Event2 keeps it in a nullable field. Equality and hashing cover both fields, and toString
 * prints the label OnPlayerOnEventDto.
 */
package app.livescore

import app.match.dto.PlayerOnEvent

class OnPlayerOnEvent(
    val typename: String,
    val playerOnEvent: PlayerOnEvent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnPlayerOnEvent) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (playerOnEvent != other.playerOnEvent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + playerOnEvent.hashCode()
    }

    override fun toString(): String {
        return "OnPlayerOnEventDto(__typename=$typename, playerOnEventDto=$playerOnEvent)"
    }
}
