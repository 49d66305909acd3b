/*
 * Top-level result of the news query, holding the nullable startpage that wraps the content page.
 * It compares by value.
 */
package app.footer

import app.model.Tagged

public class NewsQueryData(
  public val startpage: NewsStartpage?
) : Tagged {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is NewsQueryData) return false
    if(startpage != other.startpage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (if (startpage != null) startpage.hashCode() else 0)
    return result
  }

  override fun toString(): String {
    // Labelled "Data" in toString, as MatchQueryData is, so the two print alike.
    return "Data(startpage=$startpage)"
  }
}
