/*
 * Maps the merch categories variant of a content element. fromJson takes the "__typename" value
 * and then lets ProductBlockAdapter read the product block; toJson writes both back in that order.
 */
package app.content.adapter

import app.content.OnMerchCategoriesContentElementDto
import app.dto.ProductBlockAdapter

abstract class MerchCategoriesContentElementAdapter : E4.a {
  companion object {
    val responseNames = v7.f_2.i("__typename")

    fun fromJson(reader: I4.d_2, customScalarAdapters: E4.s): OnMerchCategoriesContentElementDto {
      var typename: String? = null
      // Each pass where w0 returns 0 overwrites typename, so only the last value read is kept.
      while (reader.w0(responseNames) == 0) {
        typename =
          E4.c_2.a.g(reader, customScalarAdapters) as String
      }
      reader.c()
      val merchContent = ProductBlockAdapter.read(reader, customScalarAdapters)
      return OnMerchCategoriesContentElementDto(typename!!, merchContent)
    }

    fun toJson(writer: I4.e_2, customScalarAdapters: E4.s, value: OnMerchCategoriesContentElementDto) {
      writer.G0("__typename")
      E4.c_2.a.x(writer, customScalarAdapters, value.__typename)
      ProductBlockAdapter.fieldNames
      ProductBlockAdapter.write(writer, customScalarAdapters, value.merchContent)
    }
  }
}
