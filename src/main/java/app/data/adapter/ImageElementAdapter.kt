/*
 * Reads and writes Image, which pairs a __typename with an ImageDto whose fields share the same
 * JSON object. MatchPageAdapter wraps this Resolver through Mapping.transform for its image field.
 */
package app.data.adapter

import app.matchdetail.Image
import app.dto.ImageDtoAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter

object ImageElementAdapter : Resolver<Image> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Image) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, value.imageDto)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Image {
        var typename = null as String?

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is __typename; any other selectName result stops the loop.
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // Returns to the object's start so ImageDtoAdapter.readImageDto sees every key, including
        // __typename.
        reader.rewind()
                val imageDto = ImageDtoAdapter.readImageDto(reader, customScalarAdapters)

        // The !! throws NullPointerException if no __typename key was present.
        return Image(typename!!, imageDto)
    }
}
