/*
 * Reads and writes a HomeTeam as one JSON object whose __typename sits beside the team fields.
 * Only the type name is read here, and TeamAdapter handles the rest of the same object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object HomeTeamAdapter : Resolver<HomeTeam> {
  override fun read(reader: JsonReader, customScalarAdapters: StoreContext): HomeTeam {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> {
          __typename = Mapping.NONE.resolve(reader, customScalarAdapters)
        }
        else -> {
          // The first name other than __typename rewinds the reader so TeamAdapter can read the
          // object's fields. __typename must come before them, or the !! below throws
          // NullPointerException.
          reader.rewind()
          val _teamDto = TeamAdapter.fromJson(reader, customScalarAdapters)
          return HomeTeam(__typename!!, _teamDto)
        }
      }
    }
  }

  override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: HomeTeam) {
    writer.name("__typename")
    Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
    TeamAdapter.toJson(writer, customScalarAdapters, value.teamDto)
  }

  val TYPENAME_KEYS: List<String> = ListFactory.listOf("__typename")
}
