/*
 * Reads and writes a FoulWon value as a __typename plus a statDto that TeamScoresAdapter reads
 * from the same JSON object. fromJson scans for __typename, rewinds, and lets
 * TeamScoresAdapter.read go over the object from its start. toJson writes __typename and appends
 * TeamScoresAdapter's fields inside the object opened by the enclosing wrapper.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.livescore.FoulWon
import app.match.dto.TeamScoresAdapter

object TypedStatAdapter : Adapter<FoulWon> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FoulWon {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // Rewinding needs a buffered reader, so callers must wrap this adapter with obj(true). A
        // missing __typename makes the !! below throw.
        reader.rewind()
        val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)
        return FoulWon(
            typename = typename!!,
            statDto = statDto,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FoulWon,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.typename,
        )
        val statDtoValue = value.statDto
        TeamScoresAdapter.toJson(writer, customScalarAdapters, statDtoValue)
    }
}
