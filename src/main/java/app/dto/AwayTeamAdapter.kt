/*
 * Converts between JSON and AwayTeamDto in two passes. Reading first collects __typename, then
 * rewinds the reader so that TeamAdapter reads the same object's team fields. Writing emits
 * __typename and then TeamAdapter's fields into an object the writer already has open.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

object AwayTeamAdapter : Resolver<AwayTeamDto> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): AwayTeamDto {
        var typeName: String? = null
        // selectName returns 0 only for __typename, the sole entry of RESPONSE_NAMES, and any
        // other result ends this loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = NONE.resolve(reader, customScalarAdapters) as String?
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val userAdapterDto = TeamAdapter.fromJson(reader, customScalarAdapters)
        // If no __typename was read before the loop ended, typeName is still null and this throws
        // NullPointerException.
        return AwayTeamDto(typeName!!, userAdapterDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: AwayTeamDto) {
        value as AwayTeamDto
        writer.name("__typename")
        NONE.accept(writer, customScalarAdapters, value.typename)
        TeamAdapter.toJson(writer, customScalarAdapters, value.team)
    }
}
