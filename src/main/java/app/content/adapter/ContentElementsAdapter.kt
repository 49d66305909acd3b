package app.content.adapter

import app.content.ContentElement
import app.content.OnPageDto

abstract class ContentElementsAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("contentElements")

    /**
     * Reads "contentElements" into OnPageDto. The list stays null if the key is absent, and
     * individual items may be null.
     */
    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnPageDto {
      var contentElements: List<ContentElement?>? = null
      while (reader.w0(responseNames) == 0) {
        contentElements =
          E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(ContentElementAdapter, true)))).g(reader, customScalarAdapters) as List<ContentElement?>?
      }
      return OnPageDto(contentElements)
    }

    /**
     * This adapter chain must stay identical to the one in fromJson, or written output will not
     * read back as the same shape.
     */
    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnPageDto) {
      writer.G0("contentElements")
      E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(ContentElementAdapter, true)))).x(writer, customScalarAdapters, value.contentElements)
    }
  }
}
