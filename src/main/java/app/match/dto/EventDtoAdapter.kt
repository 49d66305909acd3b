/*
 * Converts EventDto to and from JSON. fromJson takes keys in whatever order they arrive, parks
 * each value in a local that starts null, then builds the DTO. Every field goes through a nullable
 * adapter, so a missing key and a JSON null both end up as null. toJson writes the six fields in
 * one fixed order.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

import app.syrarel.EnumAdapter
import app.match.type.EventTypeDto as Role
import app.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal abstract class EventDtoAdapter {
  internal companion object: Adapter<EventDto> {
    /**
     * The index of each name here is the selectName result handled in fromJson, so this order must
     * stay aligned with the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("eventType", "timeMin", "teamId", "isRbl",
        "playerId", "periodId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventDto {
      var eventType: Role? = null
      var timeMin: Int? = null
      var teamId: String? = null
      var isRbl: Boolean? = null
      var playerId: String? = null
      var periodId: Int? = null
      while (true) {
        // Any result outside 0–5 ends the loop, and a key seen twice keeps its last value.
        // Example: {"timeMin":45,"isRbl":true} gives timeMin 45, isRbl true and null everywhere
        // else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventType = NullableAdapter(EnumAdapter.roleAdapter).fromJson(reader, customScalarAdapters)
          1 -> timeMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isRbl = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> periodId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventDto(
        eventType = eventType,
        timeMin = timeMin,
        teamId = teamId,
        isRbl = isRbl,
        playerId = playerId,
        periodId = periodId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventDto,
    ) {
      // Only name/value pairs are written here; opening and closing the enclosing object is left
      // to the caller.
      writer.name("eventType")
      NullableAdapter(EnumAdapter.roleAdapter).toJson(writer, customScalarAdapters, value.eventType)
      writer.name("timeMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeMin)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("isRbl")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRbl)
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("periodId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.periodId)
    }
  }
}
