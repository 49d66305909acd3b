/*
 * Converts an OnMerchCategoriesContentElement to and from JSON. Its __typename is kept alongside a
 * merchContentElement handled by ProductBlockAdapter. write emits __typename and then lets
 * ProductBlockAdapter write into the same object. read collects __typename, rewinds and reads the
 * product block.
 */
package app.content.adapter2

import app.dto.ProductBlockAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnMerchCategoriesContentElement

/**
 * Abstract; Resolver's members are not implemented, and callers use the companion's write and
 * read.
 */
public abstract class MerchCategoriesContentElementAdapter(
) : Resolver<OnMerchCategoriesContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnMerchCategoriesContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            ProductBlockAdapter.write(writer, customScalarAdapters, value.merchContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnMerchCategoriesContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets ProductBlockAdapter.read start at the beginning of the object rather
            // than after the typename scan.
            reader.rewind()
            val merchContentElement = ProductBlockAdapter.read(reader, customScalarAdapters)
            // The non-null assertion throws NullPointerException if __typename was absent.
            return OnMerchCategoriesContentElement(
                typename = typename!!,
                merchContentElement = merchContentElement
            )
        }
    }
}
