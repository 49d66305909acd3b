/*
 * Holds the card-specific detail of an event, pairing the typename with a CardEventDto, and Event2
 * keeps it in a nullable field. Equality and hashing cover both fields, and toString prints the
 * label OnCardEventDto.
 */
package app.livescore

import app.match.dto.CardEventDto

class OnCardEvent(
    val typename: String,
    val cardEvent: CardEventDto,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnCardEvent) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (cardEvent != other.cardEvent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + cardEvent.hashCode()
    }

    override fun toString(): String {
        return "OnCardEventDto(__typename=$typename, cardEventDto=$cardEvent)"
    }
}
