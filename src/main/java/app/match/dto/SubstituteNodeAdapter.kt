/*
 * Same two-pass read as PlayerNodeAdapter, producing a SubstitutePlayer. It reads __typename
 * first, then rewinds so LineupPlayerDtoAdapter can read the full object. The rewind depends on
 * the buffered ObjectAdapter that TeamLineupDtoAdapter wraps this adapter in.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubstituteNodeAdapter : Adapter<SubstitutePlayer> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubstitutePlayer {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys other than __typename are not used in this pass; the fragment adapter reads them
        // after the rewind.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start.
    reader.rewind()
    val dto = LineupPlayerDtoAdapter.fromJson(reader, customScalarAdapters)
    // Throws if __typename was absent.
    return SubstitutePlayer(typename!!, dto)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubstitutePlayer
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    LineupPlayerDtoAdapter.toJson(writer, customScalarAdapters, value.lineupPlayerDto)
  }
}
