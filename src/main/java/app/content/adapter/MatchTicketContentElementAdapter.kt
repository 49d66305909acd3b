/*
 * Maps the match ticket variant of a content element to and from OnMatchTicketContentElementDto.
 * MatchAdapter reads and writes the match fields after the "__typename" value.
 */
package app.content.adapter

import app.content.OnMatchTicketContentElementDto
import app.dto.MatchAdapter

abstract class MatchTicketContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnMatchTicketContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val matchTicket = MatchAdapter.read(reader, customScalarAdapters)
      // A missing typename makes the !! throw a NullPointerException, so the DTO is never built
      // without one.
      return OnMatchTicketContentElementDto(typename!!, matchTicket)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnMatchTicketContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      MatchAdapter.fieldNames
      MatchAdapter.write(writer, customScalarAdapters, value.matchTicket)
    }
  }
}
