/*
 * Reads and writes PagesData, whose single pages field is a nullable Pages converted by
 * PageAdapter. Unlike the other object mappings in these adapters, this one passes false as the
 * second argument to Mapping.transform.
 */
package app.data.adapter

import app.matchdetail.Pages
import app.matchdetail.PagesData
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PagesAdapter : Resolver<PagesData> {
    val RESPONSE_NAMES = listOf("pages")

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: PagesData) {
        writer.name("pages")
        Mapping.transform(PageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pages)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): PagesData {
        var pages = null as Pages?

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is pages; any other selectName result ends the loop.
                0 -> pages = Mapping.transform(PageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing pages key yields PagesData with pages set to null.
        return PagesData(pages)
    }
}
