/*
 * Handles the default variant of a content element. fromJson reads "__typename", calls reader.c(),
 * and leaves the remaining fields to ImageContentElementDtoAdapter; toJson writes them back in the
 * same order. The resulting value is the one ContentElementAdapter stores as imageContent.
 */
package app.content.adapter

import app.content.OnDefaultContentElementDto
import app.dto.ImageContentElementDtoAdapter

abstract class DefaultContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnDefaultContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val imageContent = ImageContentElementDtoAdapter.readImageContentElement(reader, customScalarAdapters)
      // Throws a NullPointerException if no typename was read.
      return OnDefaultContentElementDto(typename!!, imageContent)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnDefaultContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      ImageContentElementDtoAdapter.RESPONSE_NAMES
      ImageContentElementDtoAdapter.writeImageContentElement(writer, customScalarAdapters, value.imageContentElementDto)
    }
  }
}
