/*
 * Maps the text variant of a content element. TextBlockAdapter2 reads and writes the text block
 * through readTextBlock and writeTextBlock, after the "__typename" value.
 */
package app.content.adapter

import app.content.OnTextContentElementDto
import app.dto.TextBlockAdapter2

abstract class TextContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnTextContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val text = TextBlockAdapter2.readTextBlock(reader, customScalarAdapters)
      return OnTextContentElementDto(typename!!, text)
    }

    /**
     * Writes in the order fromJson reads: the typename pair first, then the text block from
     * value.text.
     */
    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnTextContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      TextBlockAdapter2.FIELD_NAMES
      TextBlockAdapter2.writeTextBlock(writer, customScalarAdapters, value.text)
    }
  }
}
