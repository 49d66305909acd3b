/*
 * Maps between JSON and TotalCardRed. Its typeName comes from the object's __typename, and its
 * statDto comes from TeamScoresAdapter reading the same object after a rewind. accept writes them
 * in the same order: __typename, then the statistics.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.TotalCardRed
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object SeasonAdapter : Resolver<TotalCardRed> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): TotalCardRed {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val statDto = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        // An object without __typename leaves typeName null, so typeName!! throws
        // NullPointerException.
        return TotalCardRed(
            typeName = typeName!!,
            statDto = statDto
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: TotalCardRed
    ) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typeName)
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.statDto)
    }
}
