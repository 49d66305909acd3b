/*
 * Converts an OnAccordionContentElement to and from JSON. write emits the __typename field and
 * then lets AccordionContentAdapter write the accordion fields into the same object. read first
 * scans for __typename, then rewinds the reader and hands it to AccordionContentAdapter for the
 * rest.
 */
package app.content.adapter2

import app.dto.AccordionContentAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnAccordionContentElement

/**
 * Being abstract, the class need not implement Resolver's members; callers such as
 * ContentElementUnionAdapter use the companion's write and read directly.
 */
public abstract class AccordionContentElementAdapter(
) : Resolver<OnAccordionContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnAccordionContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            AccordionContentAdapter.write(writer, customScalarAdapters,
                    value.accordionContentElement)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnAccordionContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets AccordionContentAdapter start reading where the object begins rather
            // than where the typename loop stopped.
            reader.rewind()
            val accordionContentElement = AccordionContentAdapter.read(reader, customScalarAdapters)
            // typename!! throws NullPointerException when the object carried no __typename field.
            return OnAccordionContentElement(
                typename = typename!!,
                accordionContentElement = accordionContentElement
            )
        }
    }
}
