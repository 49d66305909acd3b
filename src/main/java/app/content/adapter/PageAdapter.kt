package app.content.adapter

import app.content.OnPageDto
import app.content.Page
import app.content.Pages
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/** Reads the store query's optional "page" into Pages: its __typename and, for a PageDto, its elements. */
object PageAdapter : Adapter<Pages> {
    private val page = object : Adapter<Page> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page {
            var typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
            checkNotNull(typename) { "__typename was not found" }
            val context = customScalarAdapters.adapterContext
            var onPageDto: OnPageDto? = null
            if (possibleTypes("PageDto").evaluate(context.variables(), typename, context, null)) {
                reader.rewind()
                onPageDto = ContentElementsAdapter.fromJson(reader, customScalarAdapters)
            }
            return Page(typename, onPageDto)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onPageDto?.let { ContentElementsAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pages {
        var value: Page? = null
        while (reader.selectName(listOf("page")) == 0) value = page.obj(true).nullable().fromJson(reader, customScalarAdapters)
        return Pages(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pages) {
        writer.name("page")
        page.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
}
