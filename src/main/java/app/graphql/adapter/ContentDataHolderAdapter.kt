/*
 * Reads and writes the object that holds a single contentData field. Its body is handled by
 * ContentPageAdapter through a nullable wrapper, and the result is wrapped in NewsStartpage.
 */
package app.graphql.adapter

import app.footer.ContentData
import app.footer.NewsStartpage
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.obj

internal object ContentDataHolderAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var contentData: ContentData? = null
        // selectName returns 0 only for contentData, and any other result ends the loop. So an
        // absent key leaves contentData null, and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            contentData = nullable(obj(ContentPageAdapter, false)).resolve(reader, customScalarAdapters) as ContentData?
        }
        return NewsStartpage(contentData = contentData)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as NewsStartpage
        writer.name("contentData")
        nullable(obj(ContentPageAdapter, false)).accept(writer, customScalarAdapters, value.contentData)
    }

    val RESPONSE_NAMES = listOf("contentData")
}
