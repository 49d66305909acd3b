/*
 * Converts an OnPlayerListContentElement to and from JSON. The __typename field sits next to a
 * playerListContentElement handled by ElementDtoAdapter. write emits __typename and then lets
 * ElementDtoAdapter write into the same object. read collects __typename, rewinds and reads the
 * element through ElementDtoAdapter.
 */
package app.content.adapter2

import app.dto.ElementDtoAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnPlayerListContentElement

/**
 * Abstract; it leaves Resolver's members unimplemented and is used only through the companion's
 * write and read.
 */
public abstract class PlayerListContentElementAdapter(
) : Resolver<OnPlayerListContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnPlayerListContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            ElementDtoAdapter.write(writer, customScalarAdapters, value.playerListContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnPlayerListContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind hands ElementDtoAdapter.read the object from its start instead of after
            // the typename loop.
            reader.rewind()
            val playerListContentElement = ElementDtoAdapter.read(reader, customScalarAdapters)
            // typename!! throws NullPointerException when no __typename was read.
            return OnPlayerListContentElement(
                typename = typename!!,
                playerListContentElement = playerListContentElement
            )
        }
    }
}
