/*
 * Reads and writes MatchMetadata, a __typename plus a MatchDto stored in the same JSON object.
 * MatchPageAdapter wraps this Resolver through Mapping.transform for its matchMetadata field.
 */
package app.data.adapter

import app.matchdetail.MatchMetadata
import app.dto.MatchDtoAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter

object MatchMetadataAdapter : Resolver<MatchMetadata> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: MatchMetadata) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        MatchDtoAdapter.write(writer, customScalarAdapters, value.matchDto)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): MatchMetadata {
        var typename = null as String?

        while (true) {
            // Index 0 is __typename; anything else stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // Goes back to the start of the object so MatchDtoAdapter.read sees all keys, __typename
        // included.
        reader.rewind()
                val matchDto = MatchDtoAdapter.read(reader, customScalarAdapters)

        // A missing __typename causes the !! to throw NullPointerException.
        return MatchMetadata(typename!!, matchDto)
    }
}
