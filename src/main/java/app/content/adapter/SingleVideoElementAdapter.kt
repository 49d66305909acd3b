/*
 * Maps the single video variant of a content element between JSON and OnSingleVideoElementDto.
 * VideoFragmentAdapter handles the video fields that follow the "__typename" value.
 */
package app.content.adapter

import app.content.OnSingleVideoElementDto
import app.dto.VideoFragmentAdapter

abstract class SingleVideoElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnSingleVideoElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val singleVideo = VideoFragmentAdapter.read(reader, customScalarAdapters)
      // typename!! throws a NullPointerException when the loop read nothing, even though
      // VideoFragmentAdapter has already consumed its fields.
      return OnSingleVideoElementDto(typename!!, singleVideo)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnSingleVideoElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      VideoFragmentAdapter.FIELD_NAMES
      VideoFragmentAdapter.write(writer, customScalarAdapters, value.singleVideo)
    }
  }
}
