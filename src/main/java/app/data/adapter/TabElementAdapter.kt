/*
 * Reads and writes ContentElement, a tab-level element whose one possible fragment is
 * OnTabContentElementDto. Reading scans for __typename and fails if it is absent. The fragment is
 * parsed by ElementsAdapter only when the typename belongs to TabContentElementDto, after
 * rewinding to the object's start. Writing emits __typename and then the fragment, if present,
 * into the same object. MatchPageAdapter uses this for each entry of contentElements.
 */
package app.data.adapter

import app.matchdetail.ContentElement
import app.matchdetail.OnTabContentElementDto
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object TabElementAdapter : Resolver<ContentElement> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Opens and closes no object itself, so ElementsAdapter adds its keys beside __typename in the
     * caller's object.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: ContentElement) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        value.onTabContentElementDto?.let { ElementsAdapter.accept(writer, customScalarAdapters, it) }
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): ContentElement {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename fails with IllegalStateException carrying this message.
        check(typename != null) {
            "__typename was not found"
        }

        var onTabContentElementDto: OnTabContentElementDto? = null
        // For example, a typename of "TabContentElementDto" passes this test, while any other name
        // leaves onTabContentElementDto null.
        if (possibleTypes("TabContentElementDto")
                        .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // Rewinds so ElementsAdapter reads the object from its first key, because the scan
            // above has already consumed __typename.
            reader.rewind()
            onTabContentElementDto = ElementsAdapter.resolve(reader, customScalarAdapters)
        }

        // The element always keeps the typename, even when no fragment matched.
        return ContentElement(
                __typename = typename,
                onTabContentElementDto = onTabContentElementDto
        )
    }
}
