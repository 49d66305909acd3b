/*
 * Reads and writes a BlockedScoring. The __typename key is read first, then the reader is rewound
 * so TeamScoresAdapter.read can parse the same object into statDto. Writing puts __typename first
 * and passes statDto to TeamScoresAdapter.write.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.BlockedScoring
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ScoreboardAdapter2 : Resolver<BlockedScoring> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): BlockedScoring {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // Without the rewind, TeamScoresAdapter.read would begin after __typename and miss earlier
        // keys.
        reader.rewind()
        val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)
        // Fails with IllegalStateException when no __typename was found.
        checkNotNull(__typename)
        return BlockedScoring(__typename, statDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: BlockedScoring) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = TeamScoresAdapter.RESPONSE_NAMES
        val eventsItem = value.statDto
        TeamScoresAdapter.write(writer, customScalarAdapters, eventsItem)
    }
}
