/*
 * Reads and writes an on-target scoring entry as a __typename plus statDto fields that
 * TeamScoresAdapter handles over the same JSON object. fromJson scans for __typename, rewinds, and
 * lets TeamScoresAdapter.read walk the object from its start. toJson writes __typename and appends
 * TeamScoresAdapter's fields into the object opened by the enclosing obj wrapper.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.livescore.OnTargetScoring
import app.match.dto.TeamScoresAdapter

object OnTargetScoringAdapter : Adapter<OnTargetScoring> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnTargetScoring {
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
        // Rewinding relies on the buffered reader that ScoringStatsAdapter sets up with obj(true).
        // If __typename is missing, the !! below throws.
        reader.rewind()
        val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)
        return OnTargetScoring(
            typename = typename!!,
            statDto = statDto,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnTargetScoring,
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
