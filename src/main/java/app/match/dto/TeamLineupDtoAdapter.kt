/*
 * Converts a team lineup to and from JSON. fromJson gathers fields into nullable locals. It hands
 * the official to OfficialDtoAdapter and each substitute or player node to SubstituteNodeAdapter
 * or PlayerNodeAdapter, then builds the DTO and enforces the three required fields. toJson writes
 * all seven fields in the same fixed order.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ListAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal abstract class TeamLineupDtoAdapter {
  internal companion object: Adapter<TeamLineupDto> {
    /**
     * Positions 0–6 drive the when in fromJson, so both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("teamId", "teamName", "teamImage",
        "formationUsed", "official", "substitutes", "players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TeamLineupDto {
      var teamId: String? = null
      var teamName: String? = null
      var teamImage: String? = null
      var formationUsed: String? = null
      var official: OfficialDto? = null
      var substitutes: List<SubstitutePlayer?>? = null
      var players: List<LineupPlayer?>? = null
      while (true) {
        // Results outside 0–6 end the loop, and a key that appears twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> teamName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> teamImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> formationUsed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering is off here because OfficialDtoAdapter reads the object in one pass.
          4 -> official = NullableAdapter(ObjectAdapter(OfficialDtoAdapter, false)).fromJson(reader, customScalarAdapters)
          // Buffering is on because the node adapter rewinds after reading __typename.
          // NullableAdapter keeps null entries, so [{…}, null] yields a two-item list whose second
          // item is null.
          5 -> substitutes = ListAdapter(NullableAdapter(ObjectAdapter(SubstituteNodeAdapter,
              true))).fromJson(reader, customScalarAdapters)
          6 -> players = ListAdapter(NullableAdapter(ObjectAdapter(PlayerNodeAdapter,
              true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // teamId, substitutes and players must all have appeared; otherwise the matching !! throws.
      // Example: a lineup with teamId and players but no substitutes key fails here.
      return TeamLineupDto(
        teamId = teamId!!,
        teamName = teamName,
        teamImage = teamImage,
        formationUsed = formationUsed,
        official = official,
        substitutes = substitutes!!,
        players = players!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TeamLineupDto,
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("teamName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamName)
      writer.name("teamImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamImage)
      writer.name("formationUsed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formationUsed)
      writer.name("official")
      // As in fromJson, the ObjectAdapter wrapping opens and closes each nested object around what
      // the inner adapter writes.
      NullableAdapter(ObjectAdapter(OfficialDtoAdapter, false)).toJson(writer, customScalarAdapters, value.official)
      writer.name("substitutes")
      ListAdapter(NullableAdapter(ObjectAdapter(SubstituteNodeAdapter, true))).toJson(writer, customScalarAdapters,
          value.substitutes)
      writer.name("players")
      ListAdapter(NullableAdapter(ObjectAdapter(PlayerNodeAdapter, true))).toJson(writer, customScalarAdapters,
          value.players)
    }
  }
}
