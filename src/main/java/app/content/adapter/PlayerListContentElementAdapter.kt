/*
 * Maps the player list variant of a content element. ElementDtoAdapter reads and writes the list
 * fields after the "__typename" value, and they end up in the DTO's elementDto property.
 */
package app.content.adapter

import app.content.OnPlayerListContentElementDto
import app.dto.ElementDtoAdapter

abstract class PlayerListContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnPlayerListContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val playerList = ElementDtoAdapter.read(reader, customScalarAdapters)
      // Without a typename from the loop, the !! throws a NullPointerException before the DTO is
      // built.
      return OnPlayerListContentElementDto(typename!!, playerList)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnPlayerListContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      ElementDtoAdapter.RESPONSE_KEYS
      ElementDtoAdapter.write(writer, customScalarAdapters, value.elementDto)
    }
  }
}
