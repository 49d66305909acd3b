/*
 * Maps OfficialDto to and from JSON. fromJson collects keys in any order into locals and then
 * builds the DTO, requiring only playerId. toJson writes the five fields in a fixed order without
 * opening or closing the object; TeamLineupDtoAdapter leaves that to the ObjectAdapter that wraps
 * this adapter.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OfficialDtoAdapter : Adapter<OfficialDto> {
  /**
   * Indices 0–4 here select the when branches in fromJson, so reordering one without the other
   * swaps fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("playerId", "firstName", "lastName",
      "position", "image")

  override fun fromJson(reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters): OfficialDto {
    var playerId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var position: String? = null
    var image: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // playerId uses the non-null StringAdapter, unlike the other four fields.
        0 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> position = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing playerId makes the !! throw, while the other fields stay null when absent. A
    // repeated key keeps its last value.
    return OfficialDto(
      playerId = playerId!!,
      firstName = firstName,
      lastName = lastName,
      position = position,
      image = image
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfficialDto,
  ) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("position")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
  }
}
