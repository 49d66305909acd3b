/*
 * Analytics event for a viewed piece of content; equality compares contentName alone.
 */
package analytics.events

class ContentViewed(
  val contentName: String,
) : AnalyticsEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentViewed) return false
    if (contentName != other.contentName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = contentName.hashCode()
    // The content type is a constant, so it shifts every hash equally and never separates two
    // events.
    result = 31 * result + ContentType.PARTNER_PLACEMENT.hashCode()
    return result
  }

  override fun toString(): String = "ContentViewed(contentName=$contentName, contentType=${ContentType.PARTNER_PLACEMENT})"
}
