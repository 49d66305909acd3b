/*
 * Wraps a video playlist element with its GraphQL type name for the playlist slot of
 * ContentElement. Equality checks identity, then the type, then the name and finally the playlist,
 * and hashing folds in the same two fields.
 */
package app.footer

import app.dto.VideoPlaylistElement

public class OnVideoPlaylistElementDto(
        public val typename: String, public val videoPlaylistElementDto: VideoPlaylistElement
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnVideoPlaylistElementDto) return false
    if (typename != other.typename) return false
    if (videoPlaylistElementDto != other.videoPlaylistElementDto) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + videoPlaylistElementDto.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnVideoPlaylistElementDto(__typename=$typename, videoPlaylistElementDto=$videoPlaylistElementDto)"
  }

}
