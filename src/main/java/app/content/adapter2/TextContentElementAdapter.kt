/*
 * Converts an OnTextContentElement to and from JSON. The __typename field is paired with a
 * textContentElement handled by TextBlockAdapter2. write emits __typename and then calls
 * writeTextBlock into the same object. read picks up __typename, rewinds and calls readTextBlock.
 */
package app.content.adapter2

import app.dto.TextBlockAdapter2
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnTextContentElement

/**
 * Abstract; Resolver's members stay unimplemented, and all use goes through the companion's write
 * and read.
 */
public abstract class TextContentElementAdapter(
) : Resolver<OnTextContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnTextContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            TextBlockAdapter2.writeTextBlock(writer, customScalarAdapters,
                    value.textContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnTextContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind makes readTextBlock start at the beginning of the object, not after the
            // typename loop.
            reader.rewind()
            val textContentElement = TextBlockAdapter2.readTextBlock(reader, customScalarAdapters)
            // typename!! throws NullPointerException when __typename was not in the input.
            return OnTextContentElement(
                typename = typename!!,
                textContentElement = textContentElement
            )
        }
    }
}
