/*
 * Wraps a Team2 in a Team that also carries __typename. resolve reads __typename, rewinds the
 * reader and lets TeamAdapter.fromJson read the team fields from the same object. accept writes
 * __typename and then TeamAdapter.toJson's fields into the object the caller has open.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object TeamWrapperAdapter : Resolver {
    val RESPONSE_NAMES: List<String> = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any? {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = reader.nullable(Mapping.NONE).resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val teamDto = TeamAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes this assertion throw NullPointerException.
        return Team(
            typename = __typename!!,
            teamDto = teamDto,
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any?) {
        val value = value as Team

        writer.name("__typename")
        writer.nullable(Mapping.NONE).accept(writer, customScalarAdapters, value.typename)

        TeamAdapter.RESPONSE_NAMES
        TeamAdapter.toJson(writer, customScalarAdapters, value.teamDto)
    }
}
