/*
 * Reads and writes Element, a page made of a title and a list of content elements. Each list entry
 * is handed to ContentElementUnionAdapter, which picks the concrete fragment from that entry's
 * __typename.
 */
package app.data.adapter

import app.matchdetail.ContentElement1
import app.matchdetail.Element
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ContentPageAdapter : Resolver<Element> {
    /**
     * Each name's position in this list is the index selectName returns, so branch 0 is title and
     * branch 1 is contentElements. Reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("title", "contentElements")

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Element) {
        writer.name("title")
        Mapping.STRING.accept(writer, customScalarAdapters, value.title)
        writer.name("contentElements")
        // Both the list and each of its entries may be null, matching List<ContentElement1?>? on
        // Element.
        Mapping.withKey(Mapping.transform(ContentElementUnionAdapter, true).nullable()).nullable().toJson(writer, customScalarAdapters, value.contentElements)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Element {
        var title = null as String?
        var contentElements = null as List<ContentElement1?>?

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = Mapping.STRING.resolve(reader, customScalarAdapters)
                1 -> contentElements = Mapping.withKey(Mapping.transform(ContentElementUnionAdapter, true).nullable()).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Keys missing from the input leave their fields null; nothing here rejects a missing
        // title or list.
        return Element(
                title,
                contentElements
        )
    }
}
