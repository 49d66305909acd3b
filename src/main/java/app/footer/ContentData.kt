/*
 * Holds one page of start-page content: the page count plus a list whose entries may be null.
 * Equality and hashing use both fields.
 */
package app.footer

public class ContentData(
  public val totalPages: Int,
  public val contentElements: List<ContentElement?>
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is ContentData) return false
    if(totalPages != other.totalPages) return false
    if(contentElements != other.contentElements) return false
    return true
  }

  override fun hashCode(): Int {
    // Seeded with totalPages instead of 0. For example, totalPages 3 with an empty list gives 31 *
    // 3 + 1 = 94, because an empty List hashes to 1.
    var result = totalPages.hashCode()
    result = 31 * result + contentElements.hashCode()
    return result
  }

  override fun toString(): String {
    return "ContentData(totalPages=$totalPages, contentElements=$contentElements)"
  }
}
