/*
 * Top-level reader and writer for the news query data. The optional startpage field is decoded by
 * ContentDataHolderAdapter, which hands on to ContentPageAdapter and from there to
 * ContentElementAdapter.
 */
package app.graphql.adapter

import app.footer.NewsQueryData
import app.footer.NewsStartpage
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.obj

internal object StartpageResponseAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var startpage: NewsStartpage? = null
        // Any key other than startpage ends the loop, so a missing key yields a null startpage.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            startpage = nullable(obj(ContentDataHolderAdapter, false)).resolve(reader, customScalarAdapters) as NewsStartpage?
        }
        return NewsQueryData(startpage = startpage)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as NewsQueryData
        writer.name("startpage")
        nullable(obj(ContentDataHolderAdapter, false)).accept(writer, customScalarAdapters, value.startpage)
    }

    val RESPONSE_NAMES = listOf("startpage")
}
