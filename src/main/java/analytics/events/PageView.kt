/*
 * Analytics event for a page view, keyed by a page filter or URL plus a page id; equals, hashCode
 * and toString all use both fields, in that order.
 */
package analytics.events

class PageView(
  val pageFilterOrUrl: String,
  val pageId: String,
) : AnalyticsEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageView) return false
    if (pageFilterOrUrl != other.pageFilterOrUrl) return false
    if (pageId != other.pageId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = pageFilterOrUrl.hashCode()
    result = 31 * result + pageId.hashCode()
    return result
  }

  override fun toString(): String = "PageView(pageFilterOrUrl=$pageFilterOrUrl, pageId=$pageId)"
}
