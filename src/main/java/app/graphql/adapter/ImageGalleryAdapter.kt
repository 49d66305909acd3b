/*
 * Reads and writes the image-gallery fragment of a content element. The __typename is captured,
 * then the whole object is reread by the app.dto adapter imported as ImageGalleryDtoAdapter, which
 * is a different class from this one despite the shared simple name.
 */
package app.graphql.adapter

import app.dto.ImageGalleryAdapter as ImageGalleryDtoAdapter
import app.footer.OnImageGalleryContentElementDto
import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

internal abstract class ImageGalleryAdapter : Resolver<Any> {
    companion object {
        fun readFields(reader: JsonReader, customScalarAdapters: StoreContext): OnImageGalleryContentElementDto {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = NONE.resolve(reader, customScalarAdapters) as String
            }
            // Rewinding lets the dto adapter see every field, including the __typename just
            // consumed.
            reader.rewind()
            val imageGalleryContentElementDto = ImageGalleryDtoAdapter.fromJson(reader, customScalarAdapters)
            // typename!! throws when the object had no __typename key.
            return OnImageGalleryContentElementDto(typename = typename!!, imageGalleryContentElementDto = imageGalleryContentElementDto)
        }

        fun writeFields(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnImageGalleryContentElementDto) {
            writer.name("__typename")
            NONE.accept(writer, customScalarAdapters, value.typename)
            ImageGalleryDtoAdapter.RESPONSE_FIELDS
            // The dto fields are written into the same object, right after __typename.
            ImageGalleryDtoAdapter.toJson(writer, customScalarAdapters, value.imageGalleryContentElementDto)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
