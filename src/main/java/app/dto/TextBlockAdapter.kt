/*
 * Reads and writes an Element's title and text, both nullable strings, as JSON object fields.
 * fromJson stores whichever of the two listed names it meets and returns the Element at the first
 * unmatched selectName result; toJson writes both names, emitting JSON null for missing values.
 * AccordionContentAdapter uses it for each entry of its elements list.
 */
package app.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextBlockAdapter : Adapter<Element> {
    val fieldNames = listOf("title", "text")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Element {
        var title: String? = null
        var text: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Element(title, text)
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Element) {
        value as Element
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
