/*
 * Top-level reader and writer for the match query data. Its optional startpage field is decoded by
 * MatchDataWrapperAdapter and passed positionally to MatchQueryData.
 */
package app.graphql.adapter

import app.footer.MatchQueryData
import app.footer.MatchStartpage
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.obj

internal object StartpageDataAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var startpage: MatchStartpage? = null
        // A missing startpage key leaves startpage null rather than failing, and a repeated key
        // keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            startpage = nullable(obj(MatchDataWrapperAdapter, false)).resolve(reader, customScalarAdapters) as MatchStartpage?
        }
        return MatchQueryData(startpage)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as MatchQueryData
        writer.name("startpage")
        nullable(obj(MatchDataWrapperAdapter, false)).accept(writer, customScalarAdapters, value.startpage)
    }

    val RESPONSE_NAMES = listOf("startpage")
}
