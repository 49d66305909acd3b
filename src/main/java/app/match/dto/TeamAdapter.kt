/*
 * Reads and writes a Team. fromJson takes __typename, rewinds to the start of the same object and
 * lets TeamDtoAdapter read the remaining team fields. toJson writes __typename and then those
 * fields through an ApolloJsonWriter built from the writer. PlayerOffEventReader uses this adapter
 * under obj(true), whose buffering is what makes the rewind possible.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import app.json.ApolloJsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TeamAdapter: Adapter<Team> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team {
        var __typename:String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)

                else -> break
            }
        }
        // rewind so the team fields are read from the same object
        reader.rewind()
        val teamDto = TeamDtoAdapter.read(reader, customScalarAdapters)
        // If the object had no __typename, the !! below throws NullPointerException.
        return Team(
            __typename = __typename!!,
            teamDto = teamDto
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team) {
        writer.name("__typename")
        StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
        TeamDtoAdapter.RESPONSE_NAMES
        TeamDtoAdapter.write(ApolloJsonWriter.of(writer),customScalarAdapters,value.teamDto)
    }


}
