/*
 * Holds one video element's optional fields and gives it value equality. Two elements are equal
 * when id, headline, description, videoId, videoMetadata and videoType all match, with the
 * metadata compared through VideoMetadata.equals.
 */
package app.dto

import app.model.Marker
import app.schema.VideoType

class SingleVideoElementDto(
  val id: String?,
  val headline: String?,
  val description: String?,
  val videoId: String?,
  val videoMetadata: VideoMetadata?,
  val videoType: VideoType?
) : Marker {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SingleVideoElementDto) return false

    if (id != other.id) return false
    if (headline != other.headline) return false
    if (description != other.description) return false
    if (videoId != other.videoId) return false
    if (videoMetadata != other.videoMetadata) return false
    if (videoType != other.videoType) return false

    return true
  }

  /**
   * The running value is multiplied by 31 before each next field's hash is added, and null fields
   * add 0. videoMetadata contributes a hash built from its own typename and metadata.
   */
  override fun hashCode(): Int {
    var a = id?.hashCode() ?: 0
        val b = 31
        a *= b
        val c = headline?.hashCode() ?: 0
    a += c
    a *= b
    val d = description?.hashCode() ?: 0
    a += d
    a *= b
    val e = videoId?.hashCode() ?: 0
    a += e
    a *= b
    val f = videoMetadata?.hashCode() ?: 0
    a += f
    a *= b
    val g = videoType?.hashCode() ?: 0
    a += g
    return a
  }

  override fun toString(): String =
    "SingleVideoElementDto(id=$id, headline=$headline, description=$description, videoId=$videoId, videoMetadata=$videoMetadata, videoType=$videoType)"
}
