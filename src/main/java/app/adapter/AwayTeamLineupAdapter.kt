/*
 * Reads and writes an AwayTeamLineup. Reading first picks out the __typename key, then rewinds the
 * reader so TeamLineupDtoAdapter can parse the same object into the team lineup. Writing emits
 * __typename and then hands the lineup to that adapter.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.AwayTeamLineup
import app.match.dto.TeamLineupDtoAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object AwayTeamLineupAdapter : Resolver<AwayTeamLineup> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): AwayTeamLineup {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // Rewinding lets the lineup adapter read from the start of the object, including keys the
        // loop above has already passed.
        reader.rewind()
        val teamLineup = TeamLineupDtoAdapter.fromJson(reader, customScalarAdapters)
        // Throws IllegalStateException when no __typename key was read.
        checkNotNull(__typename)
        return AwayTeamLineup(__typename, teamLineup)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: AwayTeamLineup) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = TeamLineupDtoAdapter.RESPONSE_NAMES
        val eventsItem = value.teamLineup
        TeamLineupDtoAdapter.toJson(writer, customScalarAdapters, eventsItem)
    }
}
