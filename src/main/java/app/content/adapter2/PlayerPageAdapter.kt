/*
 * Reads a Page by taking its __typename first and then deciding whether the object also holds
 * player page data for "PlayerPageDto". When it does, the reader is rewound and PlayerDataAdapter
 * reads the same object again. Otherwise the Page carries only the typename. toJson mirrors this
 * by writing the player page fields only when they are present.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.json.ApolloJsonWriter
import app.page.Page
import app.page.PlayerPage

object PlayerPageAdapter : Adapter<Page> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page {
        var playerPage: PlayerPage? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // error() throws an IllegalStateException, so an object without __typename fails here,
        // before the later typename!! is reached.
        if (typename == null) return error("__typename was not found")
        val possibleTypes = possibleTypes("PlayerPageDto")
        val disabledKeys = customScalarAdapters.adapterContext.variables()
        val mutableState = customScalarAdapters.adapterContext
        // only decode the player page part when the typename matches
        val shouldDecode = possibleTypes.evaluate(disabledKeys, typename, mutableState, null)
        if (shouldDecode) {
            // Rewinding depends on the buffered reader supplied by obj(true) in PageAdapter.
            reader.rewind()
            playerPage = PlayerDataAdapter.read(reader, customScalarAdapters)
        }
        return Page(
            typename = typename!!,
            playerPage = playerPage,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val playerPage = value.playerPage
        // A Page whose playerPage is null is written as just its __typename.
        if (playerPage != null) PlayerDataAdapter.write(ApolloJsonWriter.of(writer), customScalarAdapters, playerPage)
    }
}
