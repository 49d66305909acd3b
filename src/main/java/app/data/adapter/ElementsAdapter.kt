/*
 * Reads and writes the "elements" field of a tab content object, handing each entry to
 * ContentPageAdapter. The companion holds the static resolve and accept functions, and callers use
 * those directly. The abstract class itself declares no fromJson or toJson.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.matchdetail.Element
import app.matchdetail.OnTabContentElementDto

abstract class ElementsAdapter : Adapter<OnTabContentElementDto> {
    companion object {
        @JvmField
        val ELEMENTS_NAMES: List<String> = listOf("elements")

        @JvmStatic
        fun resolve(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnTabContentElementDto {
            // Stays null when the object has no "elements" key, so the DTO then carries null
            // rather than an empty list.
            var elements: List<Element?>? = null
            while (true) {
                when (reader.selectName(ELEMENTS_NAMES)) {
                    0 -> {
                        // The wrapper chain reads a nullable JSON array whose entries may each be
                        // null. For example, [{...}, null] yields a two-item list whose second
                        // item is null. obj(false) reads each entry without buffering it first.
                        elements = ContentPageAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<Element?>?
                    }
                    else -> return OnTabContentElementDto(
                        elements = elements
                    )
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnTabContentElementDto
        ) {
            writer.name("elements")
            // Uses the same wrapper chain as resolve, so a list written here reads back into the
            // same shape.
            ContentPageAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.elements)
        }
    }
}
