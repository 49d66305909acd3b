/*
 * Reads and writes a pass-rate entry as a __typename plus statDto fields that TeamScoresAdapter
 * handles over the same JSON object. fromJson first scans only for __typename, then rewinds so
 * TeamScoresAdapter.read sees every field, including the skipped ones. toJson writes __typename
 * and then TeamScoresAdapter's fields inside the object opened by the obj wrapper.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.livescore.PassRateAdapterDto
import app.match.dto.TeamScoresAdapter

object PassRateAdapter : Adapter<PassRateAdapterDto> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PassRateAdapterDto {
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
        // The rewind works because PassStatsAdapter buffers this nested object with obj(true). An
        // object without __typename makes the !! below throw.
        reader.rewind()
        val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)
        return PassRateAdapterDto(
            typename = typename!!,
            statDto = statDto,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PassRateAdapterDto,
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
