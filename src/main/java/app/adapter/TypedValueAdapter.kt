/*
 * Converts a TypedValue to and from a JSON object that holds __typename together with the fields
 * owned by TeamScoresAdapter. Reading picks up __typename on a first pass, then rewinds so
 * TeamScoresAdapter can read the whole object again.
 */
package app.adapter

import app.livescore.TypedValue
import app.match.dto.TeamScoresAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedValueAdapter : Adapter<TypedValue> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedValue) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // These fields are written into the current object beside __typename, not nested under a key.
    TeamScoresAdapter.toJson(writer, customScalarAdapters, value.statDto)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedValue {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val statDto = TeamScoresAdapter.read(reader, customScalarAdapters)

    // A missing __typename leaves typename null, and the !! throws.
    return TypedValue(typename!!, statDto)
  }
}
