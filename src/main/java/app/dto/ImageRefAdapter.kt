/*
 * Reads and writes Image3 as one JSON object that carries __typename beside the image fields, and
 * hands those fields to ImageDtoAdapter.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ImageRefAdapter : Resolver<Image3> {

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Image3?) {
        // A null Image3 throws here, so callers must always pass a value.
        val image3 = value!!
        writer.name("__typename")
        Mapping.NONE.encode(writer, customScalarAdapters, image3.typename)
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, image3.imageDto)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Image3 {
        var typename: String? = null
        while (true) {
            // The loop leaves on the first name that is not __typename, so __typename has to be
            // the object's first field.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    typename = Mapping.NONE.decode(reader, customScalarAdapters)
                }
                else -> {
                    // Rewinding lets readImageDto read the image fields itself instead of losing
                    // the field this loop has just met.
                    reader.rewind()
                    val readImageDto = ImageDtoAdapter.readImageDto(
                        reader = reader,
                        customScalarAdapters = customScalarAdapters
                    )
                    // typename!! throws when no __typename came first, for example when url is the
                    // first field.
                    return Image3(
                        typename = typename!!,
                        imageDto = readImageDto
                    )
                }
            }
        }
    }


    val FIELD_NAMES = ListFactory.of("__typename")
}
