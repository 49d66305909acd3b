/*
 * Builds a ScoringPlayer by reading __typename, rewinding the reader and letting PlayerDtoReader
 * parse the whole object from its start. GoalEventDtoAdapter wraps this adapter in a buffered
 * ObjectAdapter, and that buffering is what makes the rewind possible.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScoringPlayerAdapter : Adapter<ScoringPlayer> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScoringPlayer {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start.
    reader.rewind()
    val dto = PlayerDtoReader.fromJson(reader, customScalarAdapters)
    // A node without __typename throws here.
    return ScoringPlayer(typename!!, dto)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScoringPlayer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // PlayerDtoReader adds its fields to the object that already holds __typename.
    PlayerDtoReader.toJson(writer, customScalarAdapters, value.playerDto)
  }
}
