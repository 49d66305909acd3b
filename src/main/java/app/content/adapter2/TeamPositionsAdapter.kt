/*
 * Maps one team entry, an optional team id and an optional list of position groups, to RblTeam and
 * back. Reading stores each value by its index in teamPositionKeys and builds RblTeam once the
 * loop ends, so missing fields stay null. Writing always emits both names.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.page.Position
import app.page.RblTeam

object TeamPositionsAdapter : Adapter<Any> {
    val teamPositionKeys: List<String> = listOf("teamId", "positions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var teamId: String? = null
        var positions: List<Position?>? = null
        while (true) {
            when (reader.selectName(teamPositionKeys)) {
                // teamId is index 0 and positions is index 1. Positions are read without buffering
                // because PositionGroupAdapter never rewinds, and its Any result is cast to
                // Position.
                0 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> positions = PositionGroupAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<Position?>?
                else -> break
            }
        }
        return RblTeam(
            teamId = teamId,
            positions = positions,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws for any value that is not an RblTeam.
        val value = value as RblTeam
        writer.name("teamId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("positions")
        PositionGroupAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.positions)
    }
}
