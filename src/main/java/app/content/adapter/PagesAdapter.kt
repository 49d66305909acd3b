/*
 * Apollo Adapter for Data that reads and writes a single "pages" field through PageAdapter wrapped
 * with obj(false) and nullable(). A JSON null or a missing field gives Data with null pages.
 */
package app.content.adapter

import app.content.Data
import app.content.Pages
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PagesAdapter : Adapter<Data> {
  val responseNames = listOf("pages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var pages: Pages? = null
    // If "pages" never comes up as index 0, the loop body is skipped and pages stays null.
    while (reader.selectName(responseNames) == 0) {
      pages =
        PageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return Data(pages)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    val value = value as Data
    // The field name is always written, followed by null when pages is null.
    writer.name("pages")
    PageAdapter.obj(false).nullable().toJson(writer,
      customScalarAdapters, value.pages)
  }
}
