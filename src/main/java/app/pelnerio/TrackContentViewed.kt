/*
 * Describes an action event naming viewed content, with equality resting on contentName alone.
 */
package app.pelnerio

import analytics.events.ContentType

class TrackContentViewed(
    val contentName: String
) : ActionEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackContentViewed) return false

        if (contentName != other.contentName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentName.hashCode()
        // PARTNER_PLACEMENT is a constant, so it shifts every hash equally and keeps hashCode
        // consistent with equals; toString reports it as contentType.
        result = 31 * result + ContentType.PARTNER_PLACEMENT.hashCode()
        return result
    }

    override fun toString(): String = "TrackContentViewed(contentName=$contentName, contentType=${ContentType.PARTNER_PLACEMENT})"
}
