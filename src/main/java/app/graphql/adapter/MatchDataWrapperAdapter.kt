/*
 * Reads and writes the wrapper whose optional matchData field is decoded by MatchDataAdapter and
 * stored in MatchStartpage.
 */
package app.graphql.adapter

import app.footer.MatchData
import app.footer.MatchStartpage
import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.obj

internal object MatchDataWrapperAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var matchData: MatchData? = null
        // Only the matchData key keeps the loop going. If that key is missing, matchData ends
        // null; if it is repeated, matchData holds the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            matchData = nullable(obj(MatchDataAdapter, true)).resolve(reader, customScalarAdapters) as MatchData?
        }
        return MatchStartpage(matchData = matchData)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as MatchStartpage
        writer.name("matchData")
        nullable(obj(MatchDataAdapter, true)).accept(writer, customScalarAdapters, value.matchData)
    }

    val RESPONSE_NAMES = listOf("matchData")
}
