/*
 * Reads and writes the accordion variant of a content element: a "__typename" value followed by
 * the accordion fields, which AccordionContentAdapter handles on the same reader or writer.
 * ContentElementAdapter calls these companion functions directly.
 */
package app.content.adapter

import app.content.OnAccordionContentElementDto
import app.dto.AccordionContentAdapter

abstract class AccordionContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnAccordionContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val accordion = AccordionContentAdapter.read(reader, customScalarAdapters)
      // If the loop above never assigned typename, the !! throws a NullPointerException.
      return OnAccordionContentElementDto(typename!!, accordion)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnAccordionContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      AccordionContentAdapter.fieldNames
      AccordionContentAdapter.write(writer, customScalarAdapters, value.accordionContentElementDto)
    }
  }
}
