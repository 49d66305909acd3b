/*
 * Analytics event for scrolling a page, with optional pixel distance and direction; equals and
 * hashCode cover all four fields.
 */
package analytics.events

class Scroll(
  val pageFilterOrUrl: String,
  val pageId: String,
  val scrolledPixel: Int?,
  val direction: ListOrientation?,
) : AnalyticsEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Scroll) return false
    if (pageFilterOrUrl != other.pageFilterOrUrl) return false
    if (pageId != other.pageId) return false
    if (scrolledPixel != other.scrolledPixel) return false
    if (direction != other.direction) return false
    return true
  }

  override fun hashCode(): Int {
    var result = pageFilterOrUrl.hashCode()
    result = 31 * result + pageId.hashCode()
    // A null pixel count hashes as 0, the same as a scroll of 0 pixels, though equals still tells
    // them apart.
    result = 31 * result + (scrolledPixel ?: 0)
    result = 31 * result + (direction?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "Scroll(pageFilterOrUrl=$pageFilterOrUrl, pageId=$pageId, scrolledPixel=$scrolledPixel, direction=$direction)"
}
