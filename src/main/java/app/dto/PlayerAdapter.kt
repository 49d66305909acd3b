/*
 * Reads and writes Player in two passes. resolve picks up __typename, rewinds the reader, and lets
 * PlayerPropertiesDtoAdapter.read parse the same object. accept writes __typename followed by
 * PlayerPropertiesDtoAdapter's fields, and because the adapter is typed as Resolver<Any>, it casts
 * the value to Player first.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

object PlayerAdapter : Resolver<Any> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Player {
        var typeName: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = NONE.resolve(reader, customScalarAdapters) as String?
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val playerPropertiesDto = PlayerPropertiesDtoAdapter.read(reader, customScalarAdapters)
        // This throws NullPointerException when __typename is missing from the object.
        return Player(typeName!!, playerPropertiesDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as Player
        writer.name("__typename")
        NONE.accept(writer, customScalarAdapters, value.__typename)
        PlayerPropertiesDtoAdapter.write(writer, customScalarAdapters, value.playerPropertiesDto)
    }
}
