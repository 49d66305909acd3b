/*
 * Holds a nullable home and away score, with equality, hashing and text built from both.
 */
package app.dto

import app.model.Marker

class ScoreDto(
  val home: Int?,
  val away: Int?,
) : Marker {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ScoreDto) return false

    if (home != other.home) return false
    if (away != other.away) return false

    return true
  }

  /**
   * Int hashes are the values themselves, so home 2 and away 1 give 2 * 31 + 1 = 63. A null side
   * counts as 0.
   */
  override fun hashCode(): Int {
    var a = home?.hashCode() ?: 0
        val b = 31
        a *= b
        val c = away?.hashCode() ?: 0
    a += c
    return a
  }

  override fun toString(): String = "ScoreDto(home=$home, away=$away)"
}
