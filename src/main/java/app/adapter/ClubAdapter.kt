/*
 * Reads and writes TackleTotal, which joins an object's __typename with statistics that
 * TeamScoresAdapter parses from the same object. fromJson collects the type name, rewinds and
 * delegates. accept writes __typename and then lets TeamScoresAdapter add its fields to that same
 * object.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.TackleTotal
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object ClubAdapter : Resolver<TackleTotal> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): TackleTotal {
        var typeName: String? = null

        while (true) {
            // Only result 0, the __typename key, is kept; any other selectName result stops the
            // scan.
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val statDto = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        return TackleTotal(
            typeName = typeName!!,
            statDto = statDto
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: TackleTotal
    ) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typeName)
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.statDto)
    }
}
