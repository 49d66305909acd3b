/*
 * Handles the "page" field of Pages. The nested page object is read and written through
 * MatchDetailPageAdapter, wrapped as buffered and nullable.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.matchdetail.Page
import app.matchdetail.Pages

object PageAdapter : Adapter<Pages> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pages {
        // Null when the "page" key is absent or holds JSON null.
        var page: Page? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(true) buffers the whole page object before MatchDetailPageAdapter reads
                    // it. That buffering is what lets that adapter rewind after checking
                    // __typename.
                    page =
                         MatchDetailPageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as Page?
                }
                else -> return Pages(
                    page = page
                )
            }
        }
	}

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Pages
    ) {
        value as Pages

        writer.name("page")
        // Keeps the same buffered, nullable wrapping as the read side.
        MatchDetailPageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "page"
    )
}
