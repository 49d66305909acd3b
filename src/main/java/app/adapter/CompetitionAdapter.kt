/*
 * Maps a JSON object to TackleWon and back, keeping the __typename string beside the statistics
 * that TeamScoresAdapter handles. Reading makes two passes over one object: first for __typename,
 * then, after a rewind, for the statistics. Writing emits __typename before the statistics.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.TackleWon
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object CompetitionAdapter : Resolver<TackleWon> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): TackleWon {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind sends the reader back so that TeamScoresAdapter reads the whole object, not
        // only what follows the __typename scan.
        reader.rewind()

        val statDto = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        return TackleWon(
            typeName = typeName!!,
            statDto = statDto
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: TackleWon
    ) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typeName)
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.statDto)
    }
}
