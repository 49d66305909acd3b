/*
 * Maps an object with a single optional "page" field to Pages, with the page content read and
 * written by PlayerPageAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.page.Page
import app.page.Pages

object PageAdapter : Adapter<Pages> {
    val pageKeys: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pages {
        var page: Page? = null
        while (true) {
            when (reader.selectName(pageKeys)) {
                0 -> {
                    // obj(true) buffers the nested object so PlayerPageAdapter can rewind inside
                    // it, and nullable() turns a JSON null into a null page.
                    page = PlayerPageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Pages(
            page = page,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pages) {
        // "page" is always written, and a null page comes out as a JSON null.
        writer.name("page")
        PlayerPageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
}
