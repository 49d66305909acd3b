/*
 * Reads and writes a Player by handling its __typename here and the remaining player properties
 * through PlayerPropertiesDtoAdapter, which reads the same object again after a rewind.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.dto.PlayerPropertiesDtoAdapter
import app.json.ApolloJsonWriter
import app.page.Player

object TeamAdapter : Adapter<Any> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename_: String? = null
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The rewind depends on the buffered reader that PositionGroupAdapter sets up with
        // obj(true).
        reader.rewind()
        val playerPropertiesDto = PlayerPropertiesDtoAdapter.read(reader, customScalarAdapters)
        // typename_!! throws when the object had no __typename.
        return Player(
            __typename = typename_!!,
            playerPropertiesDto = playerPropertiesDto,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as Player
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The property fields go into the same object right after __typename.
        PlayerPropertiesDtoAdapter.write(ApolloJsonWriter.of(writer), customScalarAdapters, value.playerPropertiesDto)
    }
}
