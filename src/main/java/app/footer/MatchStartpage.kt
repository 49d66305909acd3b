/*
 * Holds the nullable matchData found under startpage in the match query, compared by value.
 */
package app.footer

public class MatchStartpage(
  public val matchData: MatchData?
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is MatchStartpage) return false
    if(matchData != other.matchData) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (if (matchData != null) matchData.hashCode() else 0)
    return result
  }

  override fun toString(): String {
    // toString prints "Startpage" rather than the class name, the same label NewsStartpage uses.
    return "Startpage(matchData=$matchData)"
  }
}
