/*
 * Converts AccordionContentElementDto values to and from JSON fields using Apollo's JsonReader and
 * JsonWriter. read loops on selectName against fieldNames, storing id, headline or elements in
 * locals that start null, and builds the DTO once selectName returns anything but 0 to 2; write
 * emits the same three names in the same order.
 */
package app.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class AccordionContentAdapter : Adapter<AccordionContentElementDto> {
    companion object {
        val fieldNames = listOf("id", "headline", "elements")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccordionContentElementDto {
            var id: String? = null
            var headline: String? = null
            var elements: List<Element?>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // elements accepts null or an array whose entries are each null or a
                    // TextBlockAdapter object; for example [null, {"title":"a"}] becomes [null,
                    // Element("a", null)].
                    2 -> elements = TextBlockAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<Element?>?
                    else -> return AccordionContentElementDto(id, headline, elements)
                }
            }
        }
        /**
         * Null fields are written as JSON null rather than left out, so every output carries all
         * three names.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccordionContentElementDto) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("headline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("elements")
            TextBlockAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.elements)
        }
    }
}
