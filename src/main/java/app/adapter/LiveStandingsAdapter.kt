/*
 * Converts an object holding one "liveStandings" field to and from LiveStandingsData, passing the
 * nested value to StandingsAdapter through the same Mapping chain in both directions, so written
 * JSON reads back through resolve.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.LiveStandings
import app.livescore.LiveStandingsData
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

/**
 * Holder for the single top-level "liveStandings" field.
 */
object LiveStandingsAdapter : Resolver<LiveStandingsData> {
    val RESPONSE_NAMES = ListFactory.of("liveStandings")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LiveStandingsData {
        var liveStandings: LiveStandings? = null

        whileLoop@ while (true) {
            // Branch 0 reads "liveStandings", and any other selectName result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Branch 0 corresponds to "liveStandings" in RESPONSE_NAMES.
                0 -> liveStandings = Mapping.getEntry(Mapping.wrap(StandingsAdapter, true)).resolve(reader, customScalarAdapters) as LiveStandings?
                else -> break@whileLoop
            }
        }

        // Not checked, so an absent "liveStandings" leaves the data holding null.
        return LiveStandingsData(
            liveStandings
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveStandingsData) {
        writer.name("liveStandings")
        // Uses the same wrap(StandingsAdapter, true) chain as resolve, so the value written here
        // reads back the same way.
        Mapping.getEntry(Mapping.wrap(StandingsAdapter, true)).accept(writer, customScalarAdapters, value.liveStandings)
    }
}
