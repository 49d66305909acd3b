/*
 * Converts OnDefaultContentElementDto to and from JSON. Writing emits __typename and then lets
 * ImageContentElementDtoAdapter append the image element fields. Reading scans for __typename,
 * rewinds, and lets that adapter read the same object from its start.
 */
package app.data.adapter

import app.matchdetail.OnDefaultContentElementDto
import app.dto.ImageContentElementDtoAdapter
import app.model.Mapping
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter

object DefaultContentElementAdapter {
    val RESPONSE_NAMES = listOf("__typename")

    fun toWriter(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnDefaultContentElementDto) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        ImageContentElementDtoAdapter.writeImageContentElement(writer, customScalarAdapters, value.imageContentElementDto)
    }

    fun fromReader(reader: JsonReader, customScalarAdapters: StoreContext): OnDefaultContentElementDto {
        var typename = null as String?

        while (true) {
            // selectName gives 0 for __typename, the sole name listed; anything else ends the
            // scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding is required because the scan has moved past __typename, and the nested read
        // must begin at the object's first key.
        reader.rewind()
                val imageContentElementDto = ImageContentElementDtoAdapter.readImageContentElement(reader, customScalarAdapters)

        // A missing __typename makes the !! throw NullPointerException.
        return OnDefaultContentElementDto(typename!!, imageContentElementDto)
    }
}
