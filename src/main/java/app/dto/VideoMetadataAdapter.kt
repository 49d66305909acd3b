package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

/**
 * Reads __typename first, then hands the same reader to VideoMetadataAdapter2.
 */
object VideoMetadataAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var typename: String? = null
        while (true) {
            // The loop ends at the first result other than 0. If __typename never matched, the !!
            // on typename throws NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // After the scan, rewind lets VideoMetadataAdapter2.fromJson read from the reader's reset
        // position rather than after the consumed key.
        reader.rewind()

        // The second argument is passed by position, so it relies on VideoMetadata's second
        // constructor parameter taking the VideoMetadataAdapter2 result.
        return VideoMetadata(
            typename = typename!!,
            VideoMetadataAdapter2.fromJson(reader, customScalarAdapters)
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        val model = value as VideoMetadata

        // The output key is __typename even though the property is named typename.
        // VideoMetadataAdapter2.toJson then adds its fields to the same writer.
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, model.typename)
        VideoMetadataAdapter2.toJson(writer, customScalarAdapters, model.videoMetadataDto)
    }

    val RESPONSE_NAMES = ListFactory.listOf("__typename")
}
