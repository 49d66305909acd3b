/*
 * Maps the latest news variant of a content element between JSON and
 * OnLatestNewsContentElementDto. NewsBlockAdapter handles the news block that follows the
 * "__typename" value.
 */
package app.content.adapter

import app.content.OnLatestNewsContentElementDto
import app.dto.NewsBlockAdapter

abstract class LatestNewsContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnLatestNewsContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      // Runs after the typename loop and before NewsBlockAdapter reads from the same reader, the
      // same sequence every variant adapter here follows.
      reader.c()
      val latestNews = NewsBlockAdapter.read(reader, customScalarAdapters)
      return OnLatestNewsContentElementDto(typename!!, latestNews)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnLatestNewsContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      NewsBlockAdapter.fieldNames
      NewsBlockAdapter.write(writer, customScalarAdapters, value.news)
    }
  }
}
