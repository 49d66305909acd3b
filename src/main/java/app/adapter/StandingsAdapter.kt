/*
 * Reads and writes LiveStandings. __typename is picked out, then the reader is rewound and
 * CompetitionAdapter2 parses the same object into standingsDto. On output, __typename is written
 * before CompetitionAdapter2 writes the standings.
 */
package app.adapter

import app.dto.CompetitionAdapter2
import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.LiveStandings
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object StandingsAdapter : Resolver<LiveStandings> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LiveStandings {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // The rewind lets CompetitionAdapter2 see the whole object from its first key.
        reader.rewind()
        val standingsDto = CompetitionAdapter2.fromJson(reader, customScalarAdapters)
        checkNotNull(__typename)
        // Unlike the other adapters, the constructor takes standingsDto first and __typename
        // second. checkNotNull above throws IllegalStateException if __typename is missing.
        return LiveStandings(standingsDto, __typename)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveStandings) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = CompetitionAdapter2.RESPONSE_NAMES
        val eventsItem = value.standingsDto
        CompetitionAdapter2.toJson(writer, customScalarAdapters, eventsItem)
    }
}
