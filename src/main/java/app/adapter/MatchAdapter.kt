/*
 * Reads and writes a match object in two parts over one JSON object: its __typename and the fields
 * that MatchDtoAdapter handles. fromJson scans for __typename, rewinds, and lets
 * MatchDtoAdapter.read walk the object again. toJson writes __typename and then MatchDtoAdapter's
 * fields, relying on the enclosing obj wrapper to open and close the object.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.dto.MatchDtoAdapter
import app.livescore.MatchDtoHolder

object MatchAdapter : Adapter<MatchDtoHolder> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchDtoHolder {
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
        // Rewinding needs a buffered reader, which MatchHistoryAdapter provides through obj(true).
        // If the object has no __typename key, the !! below throws.
        reader.rewind()
        val match = MatchDtoAdapter.read(reader, customScalarAdapters)
        return MatchDtoHolder(
            typename = typename!!,
            match = match,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDtoHolder,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.typename,
        )
        val matchValue = value.match
        MatchDtoAdapter.toJson(writer, customScalarAdapters, matchValue)
    }
}
