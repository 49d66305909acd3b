/*
 * Groups up to nine defensive statistic wrappers into one value object, and any of them may be
 * null. Equality compares each field in declaration order, and hashing folds the fields in that
 * same order.
 */
package app.livescore

class DefensiveStats(
   val tackleTotal: TackleTotal?,
   val tackleWon: TackleWon?,
   val foulLost: FoulLost?,
   val foulWon: FoulWon?,
   val duelWon: DuelWon?,
   val duelLost: DuelLost?,
   val duelRate: DuelRate?,
   val totalCardYellow: TotalCardYellow?,
   val totalCardRed: TotalCardRed?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefensiveStats) return false
    // Kotlin's != on nullable fields calls equals, so two nulls count as equal and null never
    // equals a present value.
    if (tackleTotal != other.tackleTotal) return false
    if (tackleWon != other.tackleWon) return false
    if (foulLost != other.foulLost) return false
    if (foulWon != other.foulWon) return false
    if (duelWon != other.duelWon) return false
    if (duelLost != other.duelLost) return false
    if (duelRate != other.duelRate) return false
    if (totalCardYellow != other.totalCardYellow) return false
    if (totalCardRed != other.totalCardRed) return false
    return true
  }

  override fun hashCode(): Int {
    // A null field adds 0, so an instance with all nine fields null hashes to 0.
    var result = tackleTotal?.hashCode() ?: 0
    result = 31 * result + (tackleWon?.hashCode() ?: 0)
    result = 31 * result + (foulLost?.hashCode() ?: 0)
    result = 31 * result + (foulWon?.hashCode() ?: 0)
    result = 31 * result + (duelWon?.hashCode() ?: 0)
    result = 31 * result + (duelLost?.hashCode() ?: 0)
    result = 31 * result + (duelRate?.hashCode() ?: 0)
    result = 31 * result + (totalCardYellow?.hashCode() ?: 0)
    result = 31 * result + (totalCardRed?.hashCode() ?: 0)
    return result
  }

  /**
   * Null fields print as the text null.
   */
  override fun toString(): String =
      "DefensiveStats(tackleTotal=" + tackleTotal + ", tackleWon=" + tackleWon + ", foulLost=" + foulLost + ", foulWon=" + foulWon + ", duelWon=" + duelWon + ", duelLost=" + duelLost + ", duelRate=" + duelRate + ", totalCardYellow=" + totalCardYellow + ", totalCardRed=" + totalCardRed + ")"
}
