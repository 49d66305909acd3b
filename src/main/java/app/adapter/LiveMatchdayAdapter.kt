/*
 * Maps the top-level liveMatchday field to LiveMatchdayData. The nested matchday object is read
 * and written through MatchdayAdapter, reached via Mapping.getEntry and Mapping.wrap.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.LiveMatchday
import app.livescore.LiveMatchdayData
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object LiveMatchdayAdapter : Resolver<LiveMatchdayData> {
    val RESPONSE_NAMES = ListFactory.of("liveMatchday")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LiveMatchdayData {
        var liveMatchday: LiveMatchday? = null

        // Position 0 is the only recognised key, and any other selectName result ends the loop.
        // liveMatchday keeps null if the key is absent.
        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveMatchday = Mapping.getEntry(Mapping.wrap(MatchdayAdapter, false)).resolve(reader, customScalarAdapters) as LiveMatchday?
                else -> break@whileLoop
            }
        }

        // Nothing enforces a value, so a LiveMatchdayData with a null liveMatchday is returned as
        // is.
        return LiveMatchdayData(
            liveMatchday
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveMatchdayData) {
        writer.name("liveMatchday")
        Mapping.getEntry(Mapping.wrap(MatchdayAdapter, false)).accept(writer, customScalarAdapters, value.liveMatchday)
    }
}
