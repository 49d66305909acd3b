/*
 * Converts between JSON and TotalScoring, pairing the object's __typename with TeamScoresAdapter
 * statistics that are read from and written to that one object. fromJson rewinds after its
 * __typename scan so that the statistics read starts over.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.TotalScoring
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object CoachAdapter : Resolver<TotalScoring> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): TotalScoring {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val statDto = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename leaves typeName null, and typeName!! then throws
        // NullPointerException instead of building a TotalScoring.
        return TotalScoring(
            typename = typeName!!,
            statDto = statDto
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: TotalScoring) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typename)
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.statDto)
    }
}
