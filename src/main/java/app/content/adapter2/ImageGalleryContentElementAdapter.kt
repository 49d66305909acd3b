/*
 * Converts an OnImageGalleryContentElement to and from JSON. write emits the __typename and then
 * the gallery fields through ImageGalleryAdapter.toJson in the same object. read collects
 * __typename, rewinds and builds the gallery part with ImageGalleryAdapter.fromJson.
 * ContentElementUnionAdapter calls it for the ImageGalleryContentElementDto typename.
 */
package app.content.adapter2

import app.dto.ImageGalleryAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnImageGalleryContentElement

/**
 * Abstract, so Resolver's members are left out; the companion's write and read carry all the
 * behaviour.
 */
public abstract class ImageGalleryContentElementAdapter(
) : Resolver<OnImageGalleryContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnImageGalleryContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            ImageGalleryAdapter.toJson(writer, customScalarAdapters,
                    value.imageGalleryContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnImageGalleryContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding first means fromJson reads from the start of the object, not from where
            // selectName left off.
            reader.rewind()
            val imageGalleryContentElement =
                    ImageGalleryAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename makes typename!! throw NullPointerException here.
            return OnImageGalleryContentElement(
                typename = typename!!,
                imageGalleryContentElement = imageGalleryContentElement
            )
        }
    }
}
