/*
 * Parses and writes an ImageContentElementDto through companion functions rather than Resolver
 * overrides. Reading walks the object's names, storing "id" as a string and "image" through
 * ImageAdapter3 wrapped by Mapping. It stops at the first index other than 0 or 1. Writing emits
 * "id" and then "image", using the same wrapped adapter for the image.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class ImageContentElementDtoAdapter: Resolver<ImageContentElementDto> {
    companion object {
        /**
         * The when branches depend on this order: "id" is index 0 and "image" is index 1.
         */
        val RESPONSE_NAMES = Collections2.listOf(
            "id",
            "image",
        )

        fun readImageContentElement(reader: JsonReader, customScalarAdapters: StoreContext): ImageContentElementDto {

            var id: String? = null
            var image: Image2?=null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    1 -> image = Mapping.getEntry(Mapping.transform(ImageAdapter3, true)).resolve(reader, customScalarAdapters) as Image2?
                    else -> break
                }
            }
            return ImageContentElementDto(
                id,
                image
            )
        }

        fun writeImageContentElement(writer: JsonWriter, customScalarAdapters: StoreContext, value: ImageContentElementDto) {

            writer.name("id")
            Mapping.STRING.accept(writer, customScalarAdapters, value.id)
            writer.name("image")
            Mapping.getEntry(Mapping.transform(ImageAdapter3, true)).accept(writer, customScalarAdapters, value.image)
        }
    }
}
