/*
 * Converts the image gallery variant of a content element: a "__typename" value plus gallery
 * fields that ImageGalleryAdapter reads and writes on the same stream. toJson emits the typename
 * before delegating, just as fromJson reads it first.
 */
package app.content.adapter

import app.content.OnImageGalleryContentElementDto
import app.dto.ImageGalleryAdapter

abstract class ImageGalleryContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnImageGalleryContentElementDto {
      var typename: String? = null
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val imageGallery = ImageGalleryAdapter.fromJson(reader, customScalarAdapters)
      // typename!! fails with a NullPointerException when the loop never assigned it.
      return OnImageGalleryContentElementDto(typename!!, imageGallery)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnImageGalleryContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      ImageGalleryAdapter.RESPONSE_FIELDS
      ImageGalleryAdapter.toJson(writer, customScalarAdapters, value.gallery)
    }
  }
}
