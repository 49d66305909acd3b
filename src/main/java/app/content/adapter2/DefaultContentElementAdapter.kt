/*
 * Converts an OnDefaultContentElement to and from JSON. The object is split into its __typename
 * and an imageContentElement part handled by ImageContentElementDtoAdapter. write emits __typename
 * and then calls writeImageContentElement into the same object. read collects __typename, rewinds
 * and calls readImageContentElement. ContentElementUnionAdapter calls it when the typename is
 * DefaultContentElementDto.
 */
package app.content.adapter2

import app.dto.ImageContentElementDtoAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnDefaultContentElement

/**
 * Abstract and never given Resolver members; the companion's write and read are the entry points.
 */
public abstract class DefaultContentElementAdapter(
) : Resolver<OnDefaultContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnDefaultContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            ImageContentElementDtoAdapter.writeImageContentElement(writer, customScalarAdapters,
                    value.imageContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnDefaultContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind makes readImageContentElement see the whole object rather than resume
            // after the typename scan.
            reader.rewind()
            val imageContentElement =
                    ImageContentElementDtoAdapter.readImageContentElement(reader, customScalarAdapters)
            // Throws NullPointerException through typename!! when __typename was missing from the
            // input.
            return OnDefaultContentElement(
                typename = typename!!,
                imageContentElement = imageContentElement
            )
        }
    }
}
