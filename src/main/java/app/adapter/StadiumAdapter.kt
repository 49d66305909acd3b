/*
 * Reads and writes TotalPass, made of the object's __typename and statistics from
 * TeamScoresAdapter. fromJson scans for __typename and rewinds so the statistics read covers the
 * whole object; it fails with NullPointerException through typeName!! if __typename is missing.
 * accept writes __typename and the statistics into one object.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.TotalPass
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object StadiumAdapter : Resolver<TotalPass> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): TotalPass {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val statDto = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        return TotalPass(
            typename = typeName!!,
            statDto = statDto
        )
    }

    /**
     * The typename property is written under the key "__typename", the same name the reader scans
     * for.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: TotalPass) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typename)
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.statDto)
    }
}
