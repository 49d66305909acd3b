/*
 * Pairs a required type name with a VideoMetadataDto and compares, hashes and prints instances by
 * those two values. Both fields are non-null, so hashCode needs no null handling.
 */
package app.dto

class VideoMetadata(
  val typename: String,
  val videoMetadataDto: VideoMetadataDto
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is VideoMetadata) return false

    if (typename != other.typename) return false
    if (videoMetadataDto != other.videoMetadataDto) return false

    return true
  }

  override fun hashCode(): Int {
    var a = typename.hashCode()
        val b = 31
        a *= b
        val c = videoMetadataDto.hashCode()
    a += c
    return a
  }

  override fun toString(): String = "VideoMetadata(__typename=$typename, videoMetadataDto=$videoMetadataDto)"
}
