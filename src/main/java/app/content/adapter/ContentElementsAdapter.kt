/*
 * Reads and writes the page's "contentElements" list with Apollo's JsonReader and JsonWriter. Its
 * adapter chain is built from ContentElementUnionAdapter, which is imported under the name
 * ContentElementAdapter and is not the ContentElementAdapter object in this package.
 */
package app.content.adapter

import app.content.OnPageDto
import app.data.adapter.ContentElementUnionAdapter as ContentElementAdapter
import app.matchdetail.ContentElement1 as ContentElement
import app.model.Mapping
import app.model.Resolver
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

abstract class ContentElementsAdapter : Resolver<OnPageDto> {
  companion object {
    val responseNames = listOf("contentElements")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPageDto {
      var contentElements: List<ContentElement?>? = null
      // Ends when selectName reports anything but index 0. If the field never appears, OnPageDto
      // gets a null list.
      while (reader.selectName(responseNames) == 0) {
        contentElements =
          Mapping.withKey(Mapping.transform(ContentElementAdapter, true).nullable()).nullable().fromJson(reader, customScalarAdapters)
      }
      return OnPageDto(contentElements)
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPageDto) {
      writer.name("contentElements")
      // Uses the same adapter chain as fromJson, so both the list and its entries may be null on
      // write as well.
      Mapping.withKey(Mapping.transform(ContentElementAdapter, true).nullable()).nullable().toJson(writer, customScalarAdapters, value.contentElements)
    }
  }
}
