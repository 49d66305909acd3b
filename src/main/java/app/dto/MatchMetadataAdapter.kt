/*
 * Converts between a JSON object and MatchMetadata. It reads only __typename itself and passes the
 * rest of the object to MatchDtoAdapter's read and write.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object MatchMetadataAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var typename: String? = null
        while (true) {
            // Scanning stops at the first non-zero selectName result. If __typename was never
            // seen, the !! on typename throws NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Rewinding here lets MatchDtoAdapter.read start from the reader's reset position instead
        // of after the keys already consumed.
        reader.rewind()

        return MatchMetadata(
            __typename = typename!!,
            matchDto = MatchDtoAdapter.read(reader, customScalarAdapters)
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        val model = value as MatchMetadata

        // The key is written literally as __typename, and then MatchDtoAdapter.write continues on
        // the same writer without opening a new object.
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, model.__typename)
        MatchDtoAdapter.write(writer, customScalarAdapters, model.matchDto)
    }

    val RESPONSE_NAMES = ListFactory.listOf("__typename")
}
