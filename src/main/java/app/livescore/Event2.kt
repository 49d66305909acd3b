/*
 * Holds one live match event: the common EventDto fields, plus four nullable wrappers for goal,
 * card, player-off and player-on details. Equality covers all six fields, so two null wrappers
 * match each other, and hashing folds the fields in the same order, counting a null wrapper as 0.
 */
package app.livescore

import app.match.dto.EventDto

class Event2(
    val typename: String,
    val goalEvent: OnGoalEvent?,
    val cardEvent: OnCardEvent?,
    val playerOffEvent: OnPlayerOffEvent?,
    val playerOnEvent: OnPlayerOnEvent?,
    val event: EventDto,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Event2) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (goalEvent != other.goalEvent) {
            return false
        }
        if (cardEvent != other.cardEvent) {
            return false
        }
        if (playerOffEvent != other.playerOffEvent) {
            return false
        }
        if (playerOnEvent != other.playerOnEvent) {
            return false
        }
        if (event != other.event) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + (goalEvent?.hashCode() ?: 0)
        result = result * 31 + (cardEvent?.hashCode() ?: 0)
        result = result * 31 + (playerOffEvent?.hashCode() ?: 0)
        result = result * 31 + (playerOnEvent?.hashCode() ?: 0)
        // Example with every wrapper null: the result is the typename hash times 31^5 plus the
        // event hash, so a typename hash of 1 and an event hash of 0 give 28629151.
        result = result * 31 + event.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is Event rather than Event2, and the field names carry Dto suffixes,
        // so log text will not match the class or property names.
        return "Event(__typename=$typename, onGoalEventDto=$goalEvent, onCardEventDto=$cardEvent, onPlayerOffEventDto=" +
            "$playerOffEvent, onPlayerOnEventDto=$playerOnEvent, eventDto=$event)"
    }
}
