/*
 * Reads a lineup player node in two passes. The first pass reads only __typename; after a rewind,
 * LineupPlayerDtoAdapter reads the whole object again. Both parts go into a LineupPlayer. The
 * rewind needs a buffered reader, which TeamLineupDtoAdapter provides through its ObjectAdapter.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerNodeAdapter : Adapter<LineupPlayer> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LineupPlayer {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start.
    reader.rewind()
    val dto = LineupPlayerDtoAdapter.fromJson(reader, customScalarAdapters)
    // Throws if the object had no __typename key.
    return LineupPlayer(typename!!, dto)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LineupPlayer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written into the same object, right after __typename.
    LineupPlayerDtoAdapter.toJson(writer, customScalarAdapters, value.lineupPlayerDto)
  }
}
