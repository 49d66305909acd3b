/*
 * Holds the goal-specific detail of an event, pairing the typename with a GoalEventDto, and Event2
 * keeps it in a nullable field. Equality and hashing cover both fields, and toString prints the
 * label OnGoalEventDto.
 */
package app.livescore

import app.match.dto.GoalEventDto

class OnGoalEvent(
    val typename: String,
    val goalEvent: GoalEventDto,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnGoalEvent) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (goalEvent != other.goalEvent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + goalEvent.hashCode()
    }

    override fun toString(): String {
        return "OnGoalEventDto(__typename=$typename, goalEventDto=$goalEvent)"
    }
}
