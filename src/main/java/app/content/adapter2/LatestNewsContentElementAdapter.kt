/*
 * Converts an OnLatestNewsContentElement to and from JSON. The __typename field is paired with a
 * latestNewsContentElement handled by NewsBlockAdapter. write emits __typename and then delegates
 * to NewsBlockAdapter.write in the same object. read picks up __typename, rewinds and delegates to
 * NewsBlockAdapter.read.
 */
package app.content.adapter2

import app.dto.NewsBlockAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnLatestNewsContentElement

/**
 * Abstract and without Resolver members of its own; only the companion's write and read are
 * callable.
 */
public abstract class LatestNewsContentElementAdapter(
) : Resolver<OnLatestNewsContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnLatestNewsContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            NewsBlockAdapter.write(writer, customScalarAdapters, value.latestNewsContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnLatestNewsContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind gives NewsBlockAdapter.read the object from its start instead of the
            // position after the typename loop.
            reader.rewind()
            val latestNewsContentElement = NewsBlockAdapter.read(reader, customScalarAdapters)
            // typename!! throws NullPointerException when __typename never appeared.
            return OnLatestNewsContentElement(
                typename = typename!!,
                latestNewsContentElement = latestNewsContentElement
            )
        }
    }
}
