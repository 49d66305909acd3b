/*
 * Handles the Image wrapper, which couples a __typename with an imageDto that ImageDtoAdapter
 * reads from the same JSON object. resolve scans for __typename first, then rewinds so the nested
 * adapter sees the object's fields from the start. accept writes __typename and then delegates the
 * remaining fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ImageAdapter2 : Resolver {
    val RESPONSE_NAMES: List<String> = ListFactory.of("__typename")

    /**
     * Writes [value] as an [app.dto.Image].
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any?) {
        val typedValue = value as Image
        writer.name("__typename")
        writer.nullable(Mapping.NONE).accept(writer, customScalarAdapters, typedValue.__typename)
        ImageDtoAdapter.FIELD_NAMES
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, typedValue.imageDto)
    }

    /**
     * Reads an [app.dto.Image] from [reader].
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Image {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = reader.nullable(Mapping.NONE).resolve(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without this rewind, the nested read would begin where the typename scan stopped.
        reader.rewind()
        val imageDto = ImageDtoAdapter.readImageDto(reader, customScalarAdapters)

        // A missing __typename leaves typename null, and the assertion then throws
        // NullPointerException.
        return Image(
            __typename = typename!!,
            imageDto = imageDto,
        )
    }
}
