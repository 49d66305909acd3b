/*
 * Holds the nullable contentData found under startpage in the news query, with value equality.
 */
package app.footer

public class NewsStartpage(
  public val contentData: ContentData?
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is NewsStartpage) return false
    if(contentData != other.contentData) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Null contentData hashes to 0, so NewsStartpage(null) hashes to 0.
    result = 31 * result + (if (contentData != null) contentData.hashCode() else 0)
    return result
  }

  override fun toString(): String {
    return "Startpage(contentData=$contentData)"
  }
}
