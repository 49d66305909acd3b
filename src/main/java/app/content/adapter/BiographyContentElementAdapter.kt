/*
 * Converts the biography variant of a content element to and from JSON. It pairs the "__typename"
 * value with fields handled by app.dto.BiographyContentElementAdapter, a different class with the
 * same simple name, which is why that name is fully qualified.
 */
package app.content.adapter

import app.content.OnBiographyContentElementDto

abstract class BiographyContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnBiographyContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val biography = app.dto.BiographyContentElementAdapter.fromJson(reader, customScalarAdapters)
      // typename!! throws a NullPointerException when the loop stored nothing.
      return OnBiographyContentElementDto(typename!!, biography)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnBiographyContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      app.dto.BiographyContentElementAdapter.RESPONSE_NAMES
      app.dto.BiographyContentElementAdapter.toJson(writer, customScalarAdapters, value.biographyContentElement)
    }
  }
}
