/*
 * Converts an OnBiographyContentElement to and from JSON by pairing its __typename with the
 * biography fields handled by the app.dto adapter. That adapter is imported as BiographyDtoAdapter
 * because it has the same simple name as this class. write emits __typename and then calls toJson.
 * read picks up __typename, rewinds and calls fromJson.
 */
package app.content.adapter2

import app.dto.BiographyContentElementAdapter as BiographyDtoAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnBiographyContentElement

/**
 * Abstract, so Resolver's members stay unimplemented here; all work is done through the
 * companion's write and read.
 */
public abstract class BiographyContentElementAdapter(
) : Resolver<OnBiographyContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnBiographyContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            BiographyDtoAdapter.toJson(writer, customScalarAdapters,
                    value.biographyContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnBiographyContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without the rewind, fromJson would begin at the position left by the typename loop
            // instead of at the start of the object.
            reader.rewind()
            val biographyContentElement =
                    BiographyDtoAdapter.fromJson(reader, customScalarAdapters)
            // The non-null assertion fails with NullPointerException if no __typename was present.
            return OnBiographyContentElement(
                typename = typename!!,
                biographyContentElement = biographyContentElement
            )
        }
    }
}
