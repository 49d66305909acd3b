/*
 * Reads and writes a PlayerWrapper. resolve loops until selectName stops matching __typename, then
 * rewinds the reader and lets PlayerDtoReader.fromJson build the PlayerDto. accept writes
 * __typename and then the PlayerDto fields through PlayerDtoReader.toJson.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object PlayerWrapperAdapter : Resolver<PlayerWrapper> {
    val RESPONSE_NAMES = ListFactory.of("__typename")
    override fun resolve(
        reader: JsonReader,
        customScalarAdapterContext: StoreContext
    ): PlayerWrapper {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapterContext)
                else -> break
            }
        }
        // The fragment's fields are read from the same object as __typename
        reader.rewind()
        val playerDto = PlayerDtoReader.fromJson(reader, customScalarAdapterContext)

        // Throws NullPointerException if the object held no __typename name.
        return PlayerWrapper(__typename!!, playerDto)
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapterContext: StoreContext,
        value: PlayerWrapper
    ) {
        // Writes only names and values; the caller opens and closes the enclosing object.
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapterContext, value.typename)
        PlayerDtoReader.RESPONSE_NAMES
        PlayerDtoReader.toJson(writer,customScalarAdapterContext,value.playerDto)
    }
}
