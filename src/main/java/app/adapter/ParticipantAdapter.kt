/*
 * Reads and writes an AccuratePass whose body is a statDto. After __typename is picked out, the
 * reader is rewound and TeamScoresAdapter.read parses the object again. On output, __typename is
 * followed by TeamScoresAdapter.write.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.AccuratePass
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ParticipantAdapter : Resolver<AccuratePass> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): AccuratePass {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // Rewinding gives TeamScoresAdapter.read the full object, including keys the loop has
        // already consumed.
        reader.rewind()
        val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)
        // Throws IllegalStateException when __typename was absent.
        checkNotNull(__typename)
        return AccuratePass(__typename, statDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: AccuratePass) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = TeamScoresAdapter.RESPONSE_NAMES
        val eventsItem = value.statDto
        TeamScoresAdapter.write(writer, customScalarAdapters, eventsItem)
    }
}
