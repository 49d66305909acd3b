/*
 * Reads and writes a Player. fromJson takes __typename, rewinds to the start of the same object
 * and lets PlayerDtoReader read the name, number and image fields. toJson writes them back in that
 * order. PlayerOffEventReader wraps this adapter in obj(true), which buffers the object so the
 * rewind can succeed.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
object PlayerAdapter: Adapter<Player> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
        var __typename:String? = null
        while (true){
            when(reader.selectName(RESPONSE_NAMES)){
                0->__typename=StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else ->break
            }
        }
        // rewind so the player fields are read from the same object
        reader.rewind()
        val playerDto = PlayerDtoReader.fromJson(reader, customScalarAdapters = customScalarAdapters)
        // If __typename was missing, the !! below throws NullPointerException instead of building
        // a Player.
        return Player(
            __typename = __typename!!,
            playerDto = playerDto
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Player) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.__typename)
        PlayerDtoReader.RESPONSE_NAMES
        PlayerDtoReader.toJson(writer, customScalarAdapters = customScalarAdapters, value = value.playerDto)
    }
}
