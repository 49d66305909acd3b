/*
 * Reads and writes an Image4 in two passes over one JSON object. The first pass takes only
 * __typename; then, after rewinding, the image fields are read through ImageDtoAdapter. write
 * mirrors this by emitting __typename and then letting ImageDtoAdapter append its fields to the
 * same object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal object ImageAdapter : Resolver<Any> {
    val fieldNames = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): Image4 {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // Read the same object again for the image fragment's fields
        reader.rewind()
        // This relies on the rewind above, so that the fragment reader starts again at the
        // object's first field.
        val imageDto = ImageDtoAdapter.readImageDto(reader, customScalarAdapters)
        // __typename must be present in the object, or the !! throws NullPointerException.
        return Image4(__typename!!, imageDto)
    }
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext) = read(reader, customScalarAdapters)
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) = write(writer, customScalarAdapters, value as Image4)
    fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: Image4) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        ImageDtoAdapter.writeImageDto(writer, customScalarAdapters, value.imageDto)
    }
}
