/*
 * Top-level result of the match query, holding the nullable startpage object. It implements Tagged
 * and compares by value.
 */
package app.footer

import app.model.Tagged

public class MatchQueryData(
  public val startpage: MatchStartpage?
) : Tagged {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is MatchQueryData) return false
    if(startpage != other.startpage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // A null startpage contributes 0, so the whole hash is then 0.
    result = 31 * result + (if (startpage != null) startpage.hashCode() else 0)
    return result
  }

  override fun toString(): String {
    return "Data(startpage=$startpage)"
  }
}
