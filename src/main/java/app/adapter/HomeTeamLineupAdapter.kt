/*
 * Reads and writes a HomeTeamLineup in the same way as the away side. The __typename key is taken
 * first, then the reader is rewound and TeamLineupDtoAdapter parses the whole object as the
 * lineup. On output, __typename comes first and the lineup adapter writes the rest.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.HomeTeamLineup
import app.match.dto.TeamLineupDtoAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object HomeTeamLineupAdapter : Resolver<HomeTeamLineup> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): HomeTeamLineup {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // The rewind is needed so TeamLineupDtoAdapter sees every key of the object, not only
        // those after __typename.
        reader.rewind()
        val teamLineup = TeamLineupDtoAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename key throws IllegalStateException here.
        checkNotNull(__typename)
        return HomeTeamLineup(__typename, teamLineup)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: HomeTeamLineup) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = TeamLineupDtoAdapter.RESPONSE_NAMES
        val eventsItem = value.teamLineup
        TeamLineupDtoAdapter.toJson(writer, customScalarAdapters, eventsItem)
    }
}
