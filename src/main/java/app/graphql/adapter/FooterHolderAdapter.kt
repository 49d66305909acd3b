/*
 * Top-level reader and writer for the footer query data. Its single footer field goes through
 * FooterAdapter without a nullable wrapper.
 */
package app.graphql.adapter

import app.footer.Footer
import app.footer.FooterQueryData
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.model.obj

internal object FooterHolderAdapter : Resolver<FooterQueryData> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): FooterQueryData {
        var footer: Footer? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            footer = obj(FooterAdapter, false).resolve(reader, customScalarAdapters) as Footer?
        }
        // footer is required: if the key never appears, !! throws NullPointerException instead of
        // returning partial data.
        return FooterQueryData(footer = footer!!)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: FooterQueryData) {
        value as FooterQueryData
        writer.name("footer")
        obj(FooterAdapter, false).accept(writer, customScalarAdapters, value.footer)
    }

    val RESPONSE_NAMES = listOf("footer")
}
