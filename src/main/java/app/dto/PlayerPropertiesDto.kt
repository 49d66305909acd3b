/*
 * Holds the optional properties of one player and gives it value semantics. Two instances are
 * equal when all six fields match, and hashCode and toString are built from the same six fields.
 */
package app.dto

import app.model.Marker
import app.schema.PlayerPosition

class PlayerPropertiesDto(
  val id: String?,
  val detailUrl: String?,
  val name: String?,
  val jerseyNumber: String?,
  val position: PlayerPosition?,
  val image: String?,
) : Marker {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PlayerPropertiesDto) return false

    if (id != other.id) return false
    if (detailUrl != other.detailUrl) return false
    if (name != other.name) return false
    if (jerseyNumber != other.jerseyNumber) return false
    if (position != other.position) return false
    if (image != other.image) return false

    return true
  }

  /**
   * Each step multiplies the running value by 31 and adds the next field's hash, with null
   * counting as 0. An instance with every field null therefore hashes to 0, and Int overflow
   * simply wraps.
   */
  override fun hashCode(): Int {
    var a = id?.hashCode() ?: 0
        a = 31 * a
        val b = detailUrl?.hashCode() ?: 0
    a += b
        a = 31 * a
        val c = name?.hashCode() ?: 0
    a += c
        a = 31 * a
        val d = jerseyNumber?.hashCode() ?: 0
    a += d
        a = 31 * a
        val e = position?.hashCode() ?: 0
    a += e
        a = 31 * a
        val f = image?.hashCode() ?: 0
    a += f
    return a
  }

  override fun toString(): String =
    "PlayerPropertiesDto(id=$id, detailUrl=$detailUrl, name=$name, jerseyNumber=$jerseyNumber, position=$position, image=$image)"
}
