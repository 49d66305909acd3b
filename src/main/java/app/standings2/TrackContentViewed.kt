/*
 * Event asking the view model to record that a piece of content was viewed. Its contentType is
 * fixed to PARTNER_PLACEMENT for every instance, so in equality and hashing only contentName can
 * tell two events apart.
 */
package app.standings2

import analytics.events.ContentType

class TrackContentViewed(
    val contentName: String
) : StandingsEvent {
    val contentType = ContentType.PARTNER_PLACEMENT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackContentViewed) return false

        if (contentName != other.contentName) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentName.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackContentViewed(contentName=$contentName, contentType=$contentType)"
    }
}
