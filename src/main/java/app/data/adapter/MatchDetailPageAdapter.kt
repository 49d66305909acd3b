/*
 * Converts a page object whose extra fields depend on its __typename. fromJson reads __typename
 * first and tests it against "MatchDetailPageDto". Only on a match does it rewind the reader and
 * pass the whole object to MatchPageAdapter.resolve. toJson writes __typename and then, when the
 * fragment is present, its fields through MatchPageAdapter.accept. The rewind needs a reader that
 * can go back to the object start, and PageAdapter provides one by wrapping this adapter with
 * obj(true).
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.json.ApolloJsonWriter
import app.matchdetail.MatchDetailPageDto
import app.matchdetail.Page

object MatchDetailPageAdapter : Adapter<Page> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page {
        var onMatchDetailPageDto: MatchDetailPageDto? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> {
                    // An object that ends before __typename fails here with IllegalStateException
                    // instead of producing a Page without a type.
                    if(__typename == null) throw IllegalStateException("__typename was not found")
                    // Only read the page fields when the typename matches "MatchDetailPageDto"
                    val typeCondition = possibleTypes("MatchDetailPageDto")
                    val adapterContext = customScalarAdapters.adapterContext
                    // For any other typename, onMatchDetailPageDto stays null and the Page carries
                    // only the name.
                    if (typeCondition.evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
                        reader.rewind()
                        onMatchDetailPageDto = MatchPageAdapter.resolve(reader, customScalarAdapters)
                    }
                    return Page(
                        __typename = __typename!!,
                        onMatchDetailPageDto = onMatchDetailPageDto
                    )
                }
            }
        }
	}

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Page
    ) {
        value as Page

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes only __typename, which mirrors the read side, where a
        // non-matching typename yields null.
        if (value.onMatchDetailPageDto != null) {
            MatchPageAdapter.accept(writer = ApolloJsonWriter.of(writer), customScalarAdapters = customScalarAdapters, value = value.onMatchDetailPageDto)
        }
        
    }

    /**
     * Only index 0 is handled, so any other result of selectName ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
