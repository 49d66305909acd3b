/*
 * Converts OnImageGalleryContentElementDto to and from JSON. Writing emits __typename and then
 * lets ImageGalleryAdapter add the gallery fields to the same object. Reading scans for
 * __typename, rewinds, and hands the object to ImageGalleryAdapter.
 */
package app.data.adapter

import app.matchdetail.OnImageGalleryContentElementDto
import app.dto.ImageGalleryAdapter
import app.model.Mapping
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter

object ImageGalleryContentElementAdapter {
    val RESPONSE_NAMES = listOf("__typename")

    fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnImageGalleryContentElementDto) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        ImageGalleryAdapter.toJson(writer, customScalarAdapters, value.imageGalleryContentElementDto)
    }

    fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): OnImageGalleryContentElementDto {
        var typename = null as String?

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0, __typename, is collected; any other result from selectName breaks
                // out.
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // The scan has already consumed __typename, so the reader goes back to the start for the
        // nested gallery read.
        reader.rewind()
                val imageGalleryContentElementDto = ImageGalleryAdapter.fromJson(reader, customScalarAdapters)

        // When __typename was absent, the !! throws NullPointerException.
        return OnImageGalleryContentElementDto(typename!!, imageGalleryContentElementDto)
    }
}
