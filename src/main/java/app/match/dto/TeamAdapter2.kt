/*
 * Reads a team node in two passes: __typename first, then a rewind so that TeamDtoAdapter.read
 * parses the whole object. toJson writes __typename followed by TeamDtoAdapter's fields.
 * GoalEventDtoAdapter turns on buffering in its ObjectAdapter, which the rewind needs.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TeamAdapter2 : Adapter<Team2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from the start.
    reader.rewind()
    val dto = TeamDtoAdapter.read(reader, customScalarAdapters)
    // Throws when the node lacks __typename.
    return Team2(typename!!, dto)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // TeamDtoAdapter.write takes the writer wrapped by ApolloJsonWriter.of rather than the
    // JsonWriter itself.
    TeamDtoAdapter.write(app.json.ApolloJsonWriter.of(writer), customScalarAdapters, value.teamDto)
  }
}
