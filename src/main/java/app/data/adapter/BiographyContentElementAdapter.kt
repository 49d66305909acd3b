/*
 * Converts OnBiographyContentElementDto to and from JSON by handling __typename itself and passing
 * the biography fields to app.dto.BiographyContentElementAdapter. That object has the same simple
 * name as this one, which is why every call to it is fully qualified.
 */
package app.data.adapter

import app.matchdetail.OnBiographyContentElementDto
import app.model.Mapping
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter

object BiographyContentElementAdapter {
    val RESPONSE_NAMES = listOf("__typename")

    fun toWriter(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnBiographyContentElementDto) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        app.dto.BiographyContentElementAdapter.toJson(writer, customScalarAdapters, value.biographyContentElementDto)
    }

    fun fromReader(reader: JsonReader, customScalarAdapters: StoreContext): OnBiographyContentElementDto {
        var typename = null as String?

        while (true) {
            // Only index 0, __typename, is handled here; any other result from selectName stops
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // Returns to the start of the object so the nested adapter sees every key, including the
        // __typename already read.
        reader.rewind()
        val biographyContentElementDto = app.dto.BiographyContentElementAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! throw NullPointerException.
        return OnBiographyContentElementDto(typename!!, biographyContentElementDto)
    }
}
