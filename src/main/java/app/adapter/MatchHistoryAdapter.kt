/*
 * Reads and writes an object whose one known key, matches, holds a JSON array of match objects,
 * any of which may be null. Each element goes through MatchAdapter wrapped by obj(true), so the
 * element is buffered and MatchAdapter can rewind it. nullable keeps null elements as null, and
 * list handles the array itself.
 */
package app.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.livescore.MatchDtoHolder
import app.livescore.MatchHistoryDto

object MatchHistoryAdapter : Adapter<MatchHistoryDto> {
    val FIELD_NAMES = listOf("matches")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchHistoryDto {
        var matches: List<MatchDtoHolder?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    matches =
                        MatchAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // If the object has no matches key, matches stays null and the !! throws. An empty array
        // gives an empty list.
        return MatchHistoryDto(
            matches = matches!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchHistoryDto,
    ) {
        writer.name("matches")
        val matchesAdapter =
            MatchAdapter.obj(true).nullable().list()
        val matchesValue = value.matches
        matchesAdapter
            .toJson(
                writer,
                customScalarAdapters,
                matchesValue,
            )
    }
}
