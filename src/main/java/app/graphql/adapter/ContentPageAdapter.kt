/*
 * Reads and writes a content page made of totalPages and a list of content elements, each element
 * decoded by ContentElementAdapter. Both fields are required when reading.
 */
package app.graphql.adapter

import app.footer.ContentData
import app.footer.ContentElement
import app.json.JsonReader
import app.json.JsonWriter
import app.model.INT
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.obj
import app.model.withKey

internal object ContentPageAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var totalPages: Int? = null
        var contentElements: List<ContentElement?>? = null
        while (true) {
            // 0 is totalPages and 1 is contentElements, following RESPONSE_NAMES order; any other
            // result ends the object. Reordering that list changes which branch reads which field.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalPages = INT.resolve(reader, customScalarAdapters) as Int?
                1 -> contentElements = withKey(nullable(obj(ContentElementAdapter, true))).resolve(reader, customScalarAdapters) as List<ContentElement?>?
                else -> break
            }
        }
        // !! throws NullPointerException when either key was absent or null.
        return ContentData(totalPages = totalPages!!, contentElements = contentElements!!)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as ContentData
        writer.name("totalPages")
        INT.accept(writer, customScalarAdapters, value.totalPages)
        writer.name("contentElements")
        withKey(nullable(obj(ContentElementAdapter, true))).accept(writer, customScalarAdapters, value.contentElements)
    }

    val RESPONSE_NAMES = listOf("totalPages", "contentElements")
}
