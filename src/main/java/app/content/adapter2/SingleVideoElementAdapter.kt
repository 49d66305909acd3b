/*
 * Converts an OnSingleVideoElement to and from JSON. The __typename is kept with a
 * singleVideoElement handled by VideoFragmentAdapter. write emits __typename and then delegates to
 * VideoFragmentAdapter.write in the same object. read gathers __typename, rewinds and delegates to
 * VideoFragmentAdapter.read.
 */
package app.content.adapter2

import app.dto.VideoFragmentAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnSingleVideoElement

/**
 * Abstract and without its own Resolver members; callers use the companion's write and read.
 */
public abstract class SingleVideoElementAdapter(
) : Resolver<OnSingleVideoElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnSingleVideoElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            VideoFragmentAdapter.write(writer, customScalarAdapters, value.singleVideoElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnSingleVideoElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets VideoFragmentAdapter.read see the object from its start rather than
            // after the typename scan.
            reader.rewind()
            val singleVideoElement = VideoFragmentAdapter.read(reader, customScalarAdapters)
            // typename!! throws NullPointerException if the object had no __typename.
            return OnSingleVideoElement(
                typename = typename!!,
                singleVideoElement = singleVideoElement
            )
        }
    }
}
