/*
 * Converts a JSON object to TotalCardYellow and back, pairing __typename with statistics handled
 * by TeamScoresAdapter. The type name is read in a first pass, the reader is rewound, and the
 * statistics are read in a second pass over the same object.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.TotalCardYellow
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object VenueAdapter : Resolver<TotalCardYellow> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): TotalCardYellow {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val statDto = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        // typeName!! throws NullPointerException if that first pass found no __typename.
        return TotalCardYellow(
            typeName = typeName!!,
            statDto = statDto
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: TotalCardYellow
    ) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typeName)
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.statDto)
    }
}
