/*
 * Maps the video playlist variant of a content element. After "__typename", VideoBlockAdapter
 * reads and writes the playlist fields held in the DTO's videoPlaylist property.
 */
package app.content.adapter

import app.content.OnVideoPlaylistElementDto
import app.dto.VideoBlockAdapter

abstract class VideoPlaylistElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnVideoPlaylistElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val videoPlaylist = VideoBlockAdapter.read(reader, customScalarAdapters)
      // If the loop stored no typename, the !! throws a NullPointerException instead of building
      // the DTO.
      return OnVideoPlaylistElementDto(typename!!, videoPlaylist)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnVideoPlaylistElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      VideoBlockAdapter.fieldNames
      VideoBlockAdapter.write(writer, customScalarAdapters, value.videoPlaylist)
    }
  }
}
