/*
 * Maps the top-level liveLineup field to LiveLineupData. The nested object is delegated in both
 * directions to TeamLineupsAdapter through Mapping.getEntry and Mapping.wrap.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.LiveLineup
import app.livescore.LiveLineupData
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object LiveLineupAdapter : Resolver<LiveLineupData> {
    val RESPONSE_NAMES = ListFactory.of("liveLineup")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LiveLineupData {
        var liveLineup: LiveLineup? = null

        // Only the liveLineup key is recognised, and any other selectName result ends the loop.
        // liveLineup stays null if the key never appeared.
        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveLineup = Mapping.getEntry(Mapping.wrap(TeamLineupsAdapter, false)).resolve(reader, customScalarAdapters) as LiveLineup?
                else -> break@whileLoop
            }
        }

        // There is no null check here, so LiveLineupData is built even when liveLineup is null.
        return LiveLineupData(
            liveLineup
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveLineupData) {
        writer.name("liveLineup")
        Mapping.getEntry(Mapping.wrap(TeamLineupsAdapter, false)).accept(writer, customScalarAdapters, value.liveLineup)
    }
}
