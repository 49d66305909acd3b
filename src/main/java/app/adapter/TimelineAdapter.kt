/*
 * Reads and writes a CornerTaken. __typename is taken from the object, the reader is rewound, and
 * TeamScoresAdapter.read parses the same object into statDto. Writing emits __typename and then
 * TeamScoresAdapter.write.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.CornerTaken
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object TimelineAdapter : Resolver<CornerTaken> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): CornerTaken {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // TeamScoresAdapter.read must start at the beginning of the object, so the reader is
        // rewound first.
        reader.rewind()
        val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)
        // An absent __typename makes this throw IllegalStateException.
        checkNotNull(__typename)
        return CornerTaken(__typename, statDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: CornerTaken) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = TeamScoresAdapter.RESPONSE_NAMES
        val eventsItem = value.statDto
        TeamScoresAdapter.write(writer, customScalarAdapters, eventsItem)
    }
}
