/*
 * Maps the single matchplan variant of a content element. GameWeekAdapter handles the game week
 * fields after "__typename", and the result lands in the DTO's gameWeek property.
 */
package app.content.adapter

import app.content.OnSingleMatchplanContentElementDto
import app.dto.GameWeekAdapter

abstract class SingleMatchplanContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnSingleMatchplanContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      // Called only after the typename loop has ended, and before GameWeekAdapter reads from the
      // same reader.
      reader.c()
      val gameWeek = GameWeekAdapter.fromJson(reader, customScalarAdapters)
      return OnSingleMatchplanContentElementDto(typename!!, gameWeek)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnSingleMatchplanContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      GameWeekAdapter.RESPONSE_NAMES
      GameWeekAdapter.toJson(writer, customScalarAdapters, value.gameWeek)
    }
  }
}
