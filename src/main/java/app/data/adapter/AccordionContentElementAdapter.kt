/*
 * Converts OnAccordionContentElementDto to and from JSON. Writing emits __typename and then has
 * AccordionContentAdapter add the accordion fields to the same object. Reading first scans for
 * __typename, then rewinds so AccordionContentAdapter reads that same object from its start.
 */
package app.data.adapter

import app.matchdetail.OnAccordionContentElementDto
import app.dto.AccordionContentAdapter
import app.model.Mapping
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter

object AccordionContentElementAdapter {
    val RESPONSE_NAMES = listOf("__typename")

    fun toWriter(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnAccordionContentElementDto) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        AccordionContentAdapter.write(writer, customScalarAdapters, value.accordionContentElementDto)
    }

    fun fromReader(reader: JsonReader, customScalarAdapters: StoreContext): OnAccordionContentElementDto {
        var typename = null as String?

        while (true) {
            // selectName returns an index into RESPONSE_NAMES, so 0 means __typename and any other
            // result ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // The scan has already consumed __typename, so rewinding lets the nested read start from
        // the beginning of the object again.
        reader.rewind()
                val accordionContentElementDto = AccordionContentAdapter.read(reader, customScalarAdapters)

        // The !! throws NullPointerException when the object carried no __typename key.
        return OnAccordionContentElementDto(typename!!, accordionContentElementDto)
    }
}
